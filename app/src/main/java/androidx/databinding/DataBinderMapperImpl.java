/*
 * Registers the app module's binding mapper with the merged mapper that data binding queries to
 * find the binding class for each layout.
 */
package androidx.databinding;

/**
 * DataBindingUtil creates this class by name. The data binding compiler would generate it; the
 * runtime library does not ship it. It registers the app's mapper, whose collectDependencies()
 * brings in the library mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lanroza.cloudeye.CloudEyeDataBinderMapper());
  }
}
