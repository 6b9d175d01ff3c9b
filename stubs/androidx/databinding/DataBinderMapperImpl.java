// Stand-in for the mapper the data binding compiler generates for the app: it merges the app
// module's mapper and the mappers it collects.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.galvovia.iseasytotravel.DataBinderMapperImpl");
    }
}
