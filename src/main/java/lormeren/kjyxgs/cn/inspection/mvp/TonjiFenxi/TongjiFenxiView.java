/*
 * Main-thread callbacks TongjiFenxiPersenter drives: progress show and hide plus the
 * TonJiFenXiResponseBody result.
 */
package lormeren.kjyxgs.cn.inspection.mvp.TonjiFenxi;

import lormeren.kjyxgs.cn.inspection.bean.TonJiFenXiResponseBody;

public interface TongjiFenxiView {
    void TongjiFenxiViewShowProgress();
    void TongjiFenxiViewHideProgress();
    void TongjiFenxiViewOnSuccess(TonJiFenXiResponseBody value);
}
