package sysatro.com.learntarot.model;

/**
 * One row of a menu or list: a title with its subtitle, the section it belongs to and the fully
 * qualified name of the activity that opens it (empty where the row opens nothing by itself).
 */
public class ArticleItem
{
    public String title;
    public String subtitle;
    public Section section;
    public String className;

    public ArticleItem(String aTitle, String aSubtitle, Section aSection, String aClassName)
    {
        title = aTitle;
        subtitle = aSubtitle;
        section = aSection;
        className = aClassName;
    }
}
