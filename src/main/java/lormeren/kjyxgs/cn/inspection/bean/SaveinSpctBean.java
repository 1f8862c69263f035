/*
 * Reply holding a message, an integer code and an int inspid value.
 */
package lormeren.kjyxgs.cn.inspection.bean;

public class SaveinSpctBean {

   public String msg;
   public int code;
   public int inspid;
}
