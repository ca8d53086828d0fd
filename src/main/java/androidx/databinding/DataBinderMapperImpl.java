package androidx.databinding;

/** The mapper DataBindingUtil starts from: the app's own, which collects its modules' mappers. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Adds the app module's mapper, so its layouts resolve to bindings.
    addMapper(new com.privatix.phonering.DataBinderMapperImpl());
  }
}
