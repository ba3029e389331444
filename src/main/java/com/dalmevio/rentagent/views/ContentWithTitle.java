/*
 * Holds a title and content string pair whose equality and hash both depend on the two values.
 */
package com.dalmevio.rentagent.views;

public class ContentWithTitle {

    private String   title;
    private String   content;

    public ContentWithTitle(String title,String content) {
        super();
        this.title = title;
        this.content = content;
    }



    /**
     * Requires exactly the same class, so a subclass instance never equals a ContentWithTitle. A
     * null field matches only a null field in the other object.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        ContentWithTitle other = (ContentWithTitle) obj;
        if (content == null) {
            if (other.content != null)
                return false;
        } else if (!content.equals(other.content))
            return false;
        if (title == null) {
            if (other.title != null)
                return false;
        } else if (!title.equals(other.title))
            return false;
        return true;
    }

    public String getContent() {
        return content;
    }


    public String getTitle() {
        return title;
    }

    /**
     * With both fields null the hash is 31 * (31 * 1 + 0) + 0 = 961. Because the setters change
     * these fields, an object changed while inside a hash-based collection stays filed under its
     * old hash.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((content == null) ? 0 : content.hashCode());
        result = prime * result + ((title == null) ? 0 : title.hashCode());
        return result;
    }

    public void setContent(String content) {
        this.content = content;
    }


    public void setTitle(String title) {
        this.title = title;
    }

}
