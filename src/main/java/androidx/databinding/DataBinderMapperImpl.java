package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.pribelio.common.DataBinderMapperImpl());
    addMapper(new com.pribelio.net.DataBinderMapperImpl());
    addMapper(new com.pribelio.astarpan.DataBinderMapperImpl());
    // the other modules' mappers (xyd, account, goods, astarpan, shopcar, order, dialog) join here, one addMapper line each
  }
}
