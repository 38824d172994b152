package ome.model.uroi;

import ome.model.ILink;
import ome.model.IMutable;
import ome.model.IObject;

/** link between an XYZCT parent and an XYZC child.
 * 
 */

public class XYZCTtoXYZCLink implements IMutable, ILink, java.io.Serializable
{

    /** parent field, IObject. */
    private IObject parent;

    /** child field, IObject. */
    private IObject child;

    /** default serial version ID */
    private static final long serialVersionUID = 3221229761L;

    /** property pointing to the child field */
    public static final String CHILD = "XYZCTtoXYZCLink_child";

    /** default constructor */
    public XYZCTtoXYZCLink()
    {
    }

    /** simple callback method that will be made before the setter method of the object is called.
     * @param name the name of the field
     */
    protected void preSetter( String name, Object val)
    {
        // Writes to an unloaded link raise IllegalStateException before any field changes.
        errorIfUnloaded();
    }

    /** simple callback method that will be called after the setter method of the object is called.
     * @param name the name of the field
     */
    protected void postSetter( String name, Object val)
    {
    }

    /** simple callback method that will be made before the getter method of the object is called.
     * @param name the name of the field
     */
    protected void preGetter( String name)
    {
        // Reads of parent or child from an unloaded link throw instead of returning nulls.
        errorIfUnloaded();
    }

    /** simple callback method that will be called after the getter method of the object is called.
     * @param name the name of the field
     */
    protected void postGetter( String name)
    {
    }

    /** set the fields of this link, including the parent and child */
    public void link( XYZCT theParent, XYZC theChild)
    {
        try
        {
            preSetter( CHILD, null);
            this.parent = theParent;
            this.child = theChild;
        }
        finally
        {
            postSetter( CHILD, null);
        }
    }

    /** return the parent of this link as an XYZCT */
    public XYZCT parent()
    {
        try
        {
            preGetter( CHILD);
            return ( XYZCT) parent;
        }
        finally
        {
            postGetter( CHILD);
        }
    }

    /** return the child of this link as an XYZC */
    public XYZC child()
    {
        try
        {
            preGetter( CHILD);
            return ( XYZC) child;
        }
        finally
        {
            postGetter( CHILD);
        }
    }

    /** whether this object is loaded. **/
    protected boolean _loaded = true;

    /** check if this entity is still loaded. */
    public boolean isLoaded()
    {
        return _loaded;
    }

    /** marks this object as unloaded and clears its parent and child. */
    public void unload()
    {
        this._loaded = false;
        this.parent = null;
        this.child = null;
    }

    /** if this object was unloaded, throw an error. */
    protected void errorIfUnloaded() throws IllegalStateException
    {
        if (!_loaded)
            throw new IllegalStateException( "Object unloaded:" + this);
    }
}
