// Replaces the androidx.databinding.DataBinderMapperImpl that the data-binding compiler generates for
// each app: the mapper DataBindingUtil asks, made of the app's own mapper
// (com.renvera.galdera.DataBinderMapperImpl, loaded by name) and the ones it depends on.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.renvera.galdera");
    }
}
