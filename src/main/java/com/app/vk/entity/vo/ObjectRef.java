package com.app.vk.entity.vo;

/**
 * Mutable holder for a value; element may be null.
 */
public class ObjectRef<T> {

    public T element;

    @Override
    public String toString() {
        // Prints "null" when element is unset instead of throwing.
        return String.valueOf(this.element);
    }
}
