/*
 * Serializable holder of one card's texts, image, ime and rez, read from the Karte table by
 * TarotDatabase. It also carries a flag that Spread sets for each drawn card. ime is read and
 * written through getName and setName, and rez has no accessor.
 */
package sysatro.com.learntarot.model;

import java.io.Serializable;

public class TarotCard implements Serializable {

    private String general;
    private String upright;
    private String reversed;
    private String details;
    private String image;
    private String ime;
    private String rez;

    /**
     * Defaults to false; Spread.loadCards sets it randomly, and setFlags restores it from stored 1
     * and 0 values.
     */
    private boolean flag = false;

    public TarotCard()
    {

    }

    /**
     * The parameter order (rez before ime) matches the column order TarotDatabase passes, which
     * differs from the order the fields are assigned.
     */
    public TarotCard(String aGeneral, String aUpright, String aReversed,
                     String aDetails, String aImage, String aRez, String aIme)
    {
        ime = aIme;
        general = aGeneral;
        upright = aUpright;
        reversed = aReversed;
        details = aDetails;
        image = aImage;
        rez = aRez;
    }

    public String getGeneral() {
        return general;
    }

    public void setGeneral(String general) {
        this.general = general;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getUprightMeaning() {
        return upright;
    }

    public void setUprightMeaning(String upright) {
        this.upright = upright;
    }

    public String getReversedMeaning() {
        return reversed;
    }

    public void setReversedMeaning(String reversed) {
        this.reversed = reversed;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return ime;
    }

    public void setName(String ime) {
        this.ime = ime;
    }

    public boolean isFlag() {
        return flag;
    }

}
