package androidx.databinding;

/**
 * The app's mapper, as the data-binding compiler generates it: the app's own layouts, then those
 * of the libraries it depends on. DataBindingUtil loads it by this name.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.milerex.DataBinderMapperImpl());
  }
}
