package androidx.databinding;

/**
 * The app's root mapper, which the data binding compiler writes into each app: DataBindingUtil
 * creates it by this name and asks it, and the mappers it adds, for each layout's binding.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.gardevan.yyg.DataBinderMapperImpl());
  }
}
