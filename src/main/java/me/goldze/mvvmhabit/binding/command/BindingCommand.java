package me.goldze.mvvmhabit.binding.command;

/**
 * Wraps an action (no parameter) or a consumer (one parameter) so that layouts can bind it to a
 * view event through the binding adapters.
 *
 * @param <T> the parameter type of the consumer form
 */
public class BindingCommand<T> {
    private BindingAction execute;
    private BindingConsumer<T> consumer;

    /**
     * Each constructor sets only one of the two fields. The execute form that does not match the
     * constructor used does nothing.
     */
    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public BindingCommand(BindingConsumer<T> execute) {
        this.consumer = execute;
    }

    /**
     * Runs the action; does nothing for a command built with a consumer.
     */
    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }

    /**
     * Runs the consumer with the parameter; does nothing for a command built with an action.
     */
    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        }
    }
}
