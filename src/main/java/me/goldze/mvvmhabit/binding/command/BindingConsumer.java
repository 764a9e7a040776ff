package me.goldze.mvvmhabit.binding.command;

/**
 * A command action that takes one parameter.
 *
 * @param <T> the parameter type
 */
public interface BindingConsumer<T> {
    /**
     * This receives the value that the binding adapter passes with the event.
     */
    void call(T t);
}
