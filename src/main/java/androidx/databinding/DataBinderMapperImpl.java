/*
 * Builds the merged mapper around one module mapper, the starting point for every
 * layout-to-binding lookup.
 */
package androidx.databinding;

/**
 * The merged mapper, which DataBindingUtil loads by this name. Each module mapper brings in the
 * mappers it depends on through its collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zendeza.yx.DataBinderMapperImpl());
  }
}
