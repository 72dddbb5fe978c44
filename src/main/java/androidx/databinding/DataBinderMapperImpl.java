package androidx.databinding;

/**
 * The app's root binding mapper, as the data-binding compiler generates it: DataBindingUtil
 * creates it by reflection and asks the app module's mapper, which brings in its dependencies
 * (the base adapters library and the tvnavigation module).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.norsato.onsportstv.DataBinderMapperImpl());
    }
}
