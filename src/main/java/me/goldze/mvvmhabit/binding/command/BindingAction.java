package me.goldze.mvvmhabit.binding.command;

/**
 * A command action without a parameter.
 */
public interface BindingAction {
    /**
     * This is called when the bound view event fires.
     */
    void call();
}
