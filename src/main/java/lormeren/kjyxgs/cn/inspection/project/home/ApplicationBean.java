package lormeren.kjyxgs.cn.inspection.project.home;

/**
 * One entry of the home grid. The type picks the row layout and the number of columns it fills:
 * TypeOne is a section header (title), TypeTwo a wide entry with icon, name and a one-line
 * information text, TypeThree a small shortcut with icon and name.
 */
public class ApplicationBean {

    public enum Type {
        TypeOne, TypeTwo, TypeThree
    }

    private Type type;
    private String title;
    private String name;
    /**
     * A mipmap/drawable resource id.
     */
    private int icon;
    private String information;

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getInformation() {
        return information;
    }

    public void setInformation(String information) {
        this.information = information;
    }
}
