/*
 * Read-only holder of a godown's id and name, filled by Godowns.getList.
 */
package px.peasx.db.models.inv;

public class InvGodown {

    long id;
    String godownName = "";

    public long getId() { return id; }
    public String getGodownName() { return godownName; }
}
