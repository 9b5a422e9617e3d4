package androidx.databinding;

// The class the data-binding runtime's DataBindingUtil loads by name: it hands every layout on
// to the app's mapper (which brings in its own dependencies).
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.sysaza.cleaner.app.DataBinderMapperImpl());
  }
}
