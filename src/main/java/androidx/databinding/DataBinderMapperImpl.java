package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.pribelio.xyd.DataBinderMapperImpl());
    addMapper(new com.pribelio.common.DataBinderMapperImpl());
    addMapper(new com.pribelio.net.DataBinderMapperImpl());
    addMapper(new com.pribelio.order.DataBinderMapperImpl());
    addMapper(new com.pribelio.astarpan.DataBinderMapperImpl());
    addMapper(new com.pribelio.goods.DataBinderMapperImpl());
    addMapper(new com.pribelio.account.DataBinderMapperImpl());
    addMapper(new com.pribelio.shopcar.DataBinderMapperImpl());
    // the other modules' mappers (xyd, account, goods, astarpan, shopcar, order, dialog) join here, one addMapper line each
  }
}
