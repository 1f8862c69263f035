/*
 * Binder interface for one remote call that takes an int card number and returns a long.
 */
package lormeren.kjyxgs.cn.inspection.base.view;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface Ibank extends IInterface {
    
    public static final String DESCRIPTOR = "net.m56.ckkj.mobile.tourism.base.view.Ibank";
    
    /**
     * Transaction code for queryMoney, the first user code above FIRST_CALL_TRANSACTION's base.
     */
    public static final int TRANSACTION_queryMoney = IBinder.FIRST_CALL_TRANSACTION + 0;
    
    public long queryMoney(int cardNo) throws RemoteException;
}
