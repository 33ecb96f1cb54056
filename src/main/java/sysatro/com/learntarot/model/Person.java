/*
 * Serializable holder for one People row as read by TarotDatabase.getPerson. date can be set but
 * has no getter, so only name, image and text can be read back.
 */
package sysatro.com.learntarot.model;

import java.io.Serializable;

public class Person implements Serializable
{

    String name;
    String image;
    String text;
    String date;

    public String getName()
    {
        return name;
    }

    public void setDate(String aDate)
    {
        date = aDate;
    }

    public String getImage()
    {
        return image;
    }

    public void setName(String aName)
    {
        name = aName;
    }

    public String getText()
    {
        return text;
    }

    public void setImage(String aImage)
    {
        image = aImage;
    }


    public void setText(String aText)
    {
        text = aText;
    }
}
