/*
 * Supplies the mapper that DataBindingUtil loads by this exact name; the constructor merges in the
 * analyzer package's own mapper.
 */
package androidx.databinding;

/**
 * DataBindingUtil's static initializer does {@code new androidx.databinding.DataBinderMapperImpl()}.
 * The annotation processor normally writes this class into the app; here it is written by hand.
 * The app's mapper brings in the analyzer's, the speed test's and the base adapters' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zennora.analyzer.DataBinderMapperImpl());
    }
}
