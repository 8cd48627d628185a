package androidx.databinding;

/** The app-level mapper that DataBindingUtil instantiates by this exact name (normally generated). */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.jalbetro.anime.DataBinderMapperImpl());
    }
}
