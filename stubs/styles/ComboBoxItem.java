// Stand-in for the maker's UI kit (outside code): a combo box entry with an id.
package styles;

public class ComboBoxItem {

    private final long id;
    private final String name;

    public ComboBoxItem(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public long getId() { return id; }

    @Override
    public String toString() { return name; }
}
