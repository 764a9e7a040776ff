/*
 * Data-binding adapter that passes a CompoundButton's checked state, as a Boolean, to a
 * BindingCommand.
 */
package me.goldze.mvvmhabit.binding.viewadapter.mswitch;

import android.widget.CompoundButton;

import androidx.databinding.BindingAdapter;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ViewAdapter {
    /**
     * Passes every checked-state change (user or programmatic) to the command.
     */
    @BindingAdapter(value = {"onCheckedChangeCommand"}, requireAll = false)
    public static void onCheckedChangeCommand(CompoundButton button, final BindingCommand<Boolean> changeListener) {
        // A CompoundButton holds one such listener, so this replaces any listener set on the
        // button before.
        button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // With a null command the listener stays in place but ignores every change.
                if (changeListener != null) {
                    changeListener.execute(isChecked);
                }
            }
        });
    }
}
