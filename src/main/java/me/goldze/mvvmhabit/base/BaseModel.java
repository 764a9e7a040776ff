package me.goldze.mvvmhabit.base;

/**
 * Base of the data layer object (repository) that a BaseViewModel holds as its model.
 */
public class BaseModel {
    /**
     * The class is empty: subclasses add the data sources, and BaseViewModel only stores the
     * instance.
     */
    public BaseModel() {
    }
}
