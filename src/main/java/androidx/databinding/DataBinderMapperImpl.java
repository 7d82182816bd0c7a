package androidx.databinding;

/**
 * The mapper that {@link DataBindingUtil} creates under this exact name; the Android build writes one
 * for each app. It joins the app's own mapper, {@code in.landeno.pregnancy.baby.app.DataBinderMapperImpl}
 * (which brings the library's base-adapters mapper through its dependencies). The app's mapper is
 * named by its package, so the merged mapper loads it by name on the first lookup that the mappers
 * already added cannot answer.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("in.landeno.pregnancy.baby.app");
  }
}
