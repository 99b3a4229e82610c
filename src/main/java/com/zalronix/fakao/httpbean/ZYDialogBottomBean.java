package com.zalronix.fakao.httpbean;

import java.io.Serializable;

/**
 * One row of a bottom list dialog: the label shown and the id handed back when it is picked.
 */
public class ZYDialogBottomBean implements Serializable {

    private String Name;
    private String Id;

    /**
     * Name is what the row shows. Id is what is handed back when the row is picked, and it can
     * differ from Name.
     */
    public ZYDialogBottomBean(String Name, String Id) {
        this.Name = Name;
        this.Id = Id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }
}
