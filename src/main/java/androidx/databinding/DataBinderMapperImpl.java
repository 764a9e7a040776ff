package androidx.databinding;

/** The app-level mapper that the data-binding compiler generates; DataBindingUtil loads it by this name. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Every layout lookup is delegated to the mapper generated for com.app.vk.
        addMapper(new com.app.vk.DataBinderMapperImpl());
    }
}
