package lormeren.kjyxgs.cn.inspection.bean;

/**
 * One spinner choice. toString gives the name, which ArrayAdapter displays.
 */
public class SpinnerBean {
    private int id;
    private String name;

    public SpinnerBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
