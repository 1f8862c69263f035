package lormeren.kjyxgs.cn.inspection.mvp.myreportdangers.persenter;

/**
 * des: 我的上报——隐患上报——presenter接口类
 *
 */
public interface IMyreprotdangersPersenter {
    //销毁所用到的资源
    void detroy();
}
