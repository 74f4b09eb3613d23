/*
 * Holds four transfer permission flags as Gson reads them from JSON and, through
 * PrinoVexRightsDao, as one table row; id is only the local row key.
 */
package com.norlerio.amb.database.entities.prinovex;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The user's unit transfer rights: domestic, international and SEPA transfers, and creating third
 * parties.
 */
@Keep
public class PrinoVexRights implements Serializable {

    private Long id;

    /**
     * The JSON keys differ from the column names PrinoVexRightsDao uses, e.g. CREATE_THIRD_PARTY
     * here against CREATE_THIRD_PARTY_RIGHT in the table; a flag missing from the JSON stays
     * false.
     */
    @SerializedName("DOM")
    private boolean rightDom;

    @SerializedName("INT")
    private boolean rightInt;

    @SerializedName("SEPA")
    private boolean rightSepa;

    @SerializedName("CREATE_THIRD_PARTY")
    private boolean createThirdPartyRight;

    public PrinoVexRights(Long id, boolean rightDom, boolean rightInt, boolean rightSepa, boolean createThirdPartyRight) {
        this.id = id;
        this.rightDom = rightDom;
        this.rightInt = rightInt;
        this.rightSepa = rightSepa;
        this.createThirdPartyRight = createThirdPartyRight;
    }

    public PrinoVexRights() {
    }

    public boolean getCreateThirdPartyRight() {
        return createThirdPartyRight;
    }

    public Long getId() {
        return id;
    }

    public boolean getRightDom() {
        return rightDom;
    }

    public boolean getRightInt() {
        return rightInt;
    }

    public boolean getRightSepa() {
        return rightSepa;
    }

    public void setCreateThirdPartyRight(boolean createThirdPartyRight) {
        this.createThirdPartyRight = createThirdPartyRight;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setRightDom(boolean rightDom) {
        this.rightDom = rightDom;
    }

    public void setRightInt(boolean rightInt) {
        this.rightInt = rightInt;
    }

    public void setRightSepa(boolean rightSepa) {
        this.rightSepa = rightSepa;
    }
}
