/*
 * Registers exactly one mapper, the app module's, when constructed. MergedDataBinderMapper then
 * consults it for each layout's binding.
 */
package androidx.databinding;

/**
 * DataBindingUtil looks this mapper up by name; the data binding compiler generates it in the app
 * module. It merges the app's mapper (which names the library mappers it depends on).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.vallatia.amlakplus.DataBinderMapperImpl());
    }
}
