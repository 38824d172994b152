/*
 * Channel is a persistent model entity holding an id, a Details object, a version counter and
 * links to a LogicalChannel, a Color, a StatsInfo and a Pixels. Every property getter and setter
 * except those for id runs a pre hook that throws once the object is unloaded, and a post hook,
 * empty here, in a finally block. The same properties can be read and written by string key
 * through retrieve and putAt, and acceptFilter lets a Filter swap each field in turn. Calling
 * unload() turns an instance into an id-only placeholder whose other accessors then fail.
 */
package ome.model.core;

import java.io.Serializable;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import ome.model.IMutable;
import ome.model.IObject;
import ome.model.display.Color;
import ome.model.internal.Details;
import ome.model.stats.StatsInfo;

public class Channel implements IMutable, IObject, Serializable
{
    private Long id;
    private Details details = new Details();
    /**
     * A loaded Channel starts at version 0 with a fresh Details; unload() sets both to null.
     */
    private Integer version = new Integer(0);
    private LogicalChannel logicalChannel;
    private Color colorComponent;
    private StatsInfo statsInfo;
    private Pixels pixels;
    public static final String OWNER_FILTER = "channel_owner_filter";
    public static final String GROUP_FILTER = "channel_group_filter";
    public static final String EVENT_FILTER = "channel_event_filter";
    public static final String PERMS_FILTER = "channel_perms_filter";
    /**
     * Fixed so that serialized Channels stay readable as long as this value is unchanged.
     */
    private final static long serialVersionUID = 3221229761L;
    public Channel() { }
    /**
     * Calling getDetails() here is safe because _loaded is still true; it ties the new Details to
     * this Channel.
     */
    public Channel(final Long id)
    {
        this.setId(id);
        getDetails().setContext(this);
    }
    /**
     * With loaded false, the Details context is set first and then dropped by unload(), leaving
     * only the id.
     */
    public Channel(final Long id, final boolean loaded)
    {
        this(id);
        if (!loaded)
        {
            this.unload();
        }
    }

    /**
     * Shared guard for every checked getter; field is passed but not used here, so all properties
     * behave alike.
     */
    protected void preGetter(final String field)
{
    this.errorIfUnloaded();
}
    protected void postGetter(final String field)
    {
    }
    protected void preSetter(final String field, final Object value)
{
    this.errorIfUnloaded();
}
    protected void postSetter(final String field, final Object value)
    {
    }
    protected void throwNullCollectionException(final String propertyName)
    {
        throw new ome.conditions.ApiUsageException("Error updating collection:" + propertyName + "\nCollection is currently null. This can be seen\nby testing \"sizeOf" + propertyName + " < 0\". This implies\nthat this collection was unloaded. Please refresh this object\nin order to update this collection.\n");
    }
    /**
     * getId and setId skip the hooks, so the id of an unloaded placeholder can still be read and
     * changed.
     */
    public Long getId()
    {
        return this.id;
    }

    public void setId(final Long id)
    {
        this.id = id;
    }

public static final String ID = "Channel_id";
    public Details getDetails()
    {
        // Because postGetter sits in finally, it runs even when preGetter throws for an unloaded
        // object.
        try
        {
            preGetter(DETAILS);
            return this.details;
        } finally
        {
            postGetter(DETAILS);
        }
    }

    public void setDetails(final Details details)
    {
        try
        {
            preSetter(DETAILS, details);
            this.details = details;
        } finally
        {
            postSetter(DETAILS, details);
        }
    }

public static final String DETAILS = "Channel_details";
    public Integer getVersion()
    {
        try
        {
            preGetter(VERSION);
            return this.version;
        } finally
        {
            postGetter(VERSION);
        }
    }

    public void setVersion(final Integer version)
    {
        try
        {
            preSetter(VERSION, version);
            this.version = version;
        } finally
        {
            postSetter(VERSION, version);
        }
    }

public static final String VERSION = "Channel_version";
    public LogicalChannel getLogicalChannel()
    {
        try
        {
            preGetter(LOGICALCHANNEL);
            return this.logicalChannel;
        } finally
        {
            postGetter(LOGICALCHANNEL);
        }
    }

    public void setLogicalChannel(final LogicalChannel logicalChannel)
    {
        try
        {
            preSetter(LOGICALCHANNEL, logicalChannel);
            this.logicalChannel = logicalChannel;
        } finally
        {
            postSetter(LOGICALCHANNEL, logicalChannel);
        }
    }

public static final String LOGICALCHANNEL = "Channel_logicalChannel";
    public Color getColorComponent()
    {
        try
        {
            preGetter(COLORCOMPONENT);
            return this.colorComponent;
        } finally
        {
            postGetter(COLORCOMPONENT);
        }
    }

    public void setColorComponent(final Color colorComponent)
    {
        try
        {
            preSetter(COLORCOMPONENT, colorComponent);
            this.colorComponent = colorComponent;
        } finally
        {
            postSetter(COLORCOMPONENT, colorComponent);
        }
    }

public static final String COLORCOMPONENT = "Channel_colorComponent";
    public StatsInfo getStatsInfo()
    {
        try
        {
            preGetter(STATSINFO);
            return this.statsInfo;
        } finally
        {
            postGetter(STATSINFO);
        }
    }

    public void setStatsInfo(final StatsInfo statsInfo)
    {
        try
        {
            preSetter(STATSINFO, statsInfo);
            this.statsInfo = statsInfo;
        } finally
        {
            postSetter(STATSINFO, statsInfo);
        }
    }

public static final String STATSINFO = "Channel_statsInfo";
    public Pixels getPixels()
    {
        try
        {
            preGetter(PIXELS);
            return this.pixels;
        } finally
        {
            postGetter(PIXELS);
        }
    }

    public void setPixels(final Pixels pixels)
    {
        try
        {
            preSetter(PIXELS, pixels);
            this.pixels = pixels;
        } finally
        {
            postSetter(PIXELS, pixels);
        }
    }

public static final String PIXELS = "Channel_pixels";
    public boolean isValid()
    {
        return ome.util.Validator.validate(this).isValid();
    }

    public ome.util.Validation validate()
    {
        return ome.util.Validator.validate(this);
    }

    public ome.util.Filterable newInstance()
    {
         return new Channel();
    }

    /**
     * Assigns straight to the fields, bypassing the hooks, so it also works on unloaded objects.
     * Each value is replaced by whatever the filter returns, and the result is always true.
     */
    public boolean acceptFilter(final ome.util.Filter __filter)
    {
        id = (java.lang.Long) __filter.filter(ID, id);
        details = (ome.model.internal.Details) __filter.filter(DETAILS, details);
        version = (java.lang.Integer) __filter.filter(VERSION, version);
        logicalChannel = (ome.model.core.LogicalChannel) __filter.filter(LOGICALCHANNEL, logicalChannel);
        colorComponent = (ome.model.display.Color) __filter.filter(COLORCOMPONENT, colorComponent);
        statsInfo = (ome.model.stats.StatsInfo) __filter.filter(STATSINFO, statsInfo);
        pixels = (ome.model.core.Pixels) __filter.filter(PIXELS, pixels);
        return true;
    }

    @Override
    public String toString()
    {
        // Uses only getId, which has no unload check; errorIfUnloaded builds its message from
        // toString, so a checked getter here would throw again. An unsaved Channel prints as
        // Channel:Hash_ followed by its hash code, a saved one as, for example, Channel:Id_42.
        return "Channel" + (getId() == null ? ":Hash_" + this.hashCode() : ":Id_" + getId());
    }

    /**
     * Returns the shared unmodifiable FIELDS set, which holds the seven fixed keys and never the
     * dynamic ones.
     */
    public java.util.Set fields()
    {
        return FIELDS;
    }

    /**
     * A null key gives null. For an unloaded object, every known key except ID throws through the
     * getters, while dynamic keys are still read.
     */
    public Object retrieve(final String field)
    {
        if ( field == null ){
                return null;
        }
        if ( field.equals(ID) )
        {
                return this.getId();
        }
        if ( field.equals(DETAILS) )
        {
                return this.getDetails();
        }
        if ( field.equals(VERSION) )
        {
                return this.getVersion();
        }
        if ( field.equals(LOGICALCHANNEL) )
        {
                return this.getLogicalChannel();
        }
        if ( field.equals(COLORCOMPONENT) )
        {
                return this.getColorComponent();
        }
        if ( field.equals(STATSINFO) )
        {
                return this.getStatsInfo();
        }
        if ( field.equals(PIXELS) )
        {
                return this.getPixels();
        }
        // Unknown keys fall through to the dynamic map, and give null if nothing has been put yet.
        if ( this._dynamicFields != null )
        {
                return this._dynamicFields.get(field);
        }
        return null;
    }

    /**
     * Known keys go through the typed setters, so a value of the wrong type raises
     * ClassCastException; a null value passes the cast. A null key is silently ignored.
     */
    public void putAt(final String field, final Object value)
    {
        if ( field == null ){
                return;
        }
        if ( field.equals(ID) )
        {
            this.setId((Long) value);
            return;
        }
        if ( field.equals(DETAILS) )
        {
            this.setDetails((Details) value);
            return;
        }
        if ( field.equals(VERSION) )
        {
            this.setVersion((Integer) value);
            return;
        }
        if ( field.equals(LOGICALCHANNEL) )
        {
            this.setLogicalChannel((LogicalChannel) value);
            return;
        }
        if ( field.equals(COLORCOMPONENT) )
        {
            this.setColorComponent((Color) value);
            return;
        }
        if ( field.equals(STATSINFO) )
        {
            this.setStatsInfo((StatsInfo) value);
            return;
        }
        if ( field.equals(PIXELS) )
        {
            this.setPixels((Pixels) value);
            return;
        }
        // The map is created on the first unknown key only. Known keys never reach it, so retrieve
        // and putAt always agree on where a key lives.
        if ( this._dynamicFields == null )
        {
            this._dynamicFields = new java.util.HashMap<String, Object>();
        }
        this._dynamicFields.put(field, value);
    }
/**
 * Raw-typed and not part of FIELDS, so dynamic entries are invisible to fields().
 */
protected Map _dynamicFields;

    public static final Set FIELDS;
    static
    {
        final Set<String> fields = new java.util.HashSet<String>();
        fields.add(ID);
        fields.add(DETAILS);
        fields.add(VERSION);
        fields.add(LOGICALCHANNEL);
        fields.add(COLORCOMPONENT);
        fields.add(STATSINFO);
        fields.add(PIXELS);
        // Wrapped as unmodifiable because fields() hands this single instance to every caller.
        FIELDS = Collections.unmodifiableSet(fields);
    }
/**
 * Starts true so that constructors and setters work; only unload() sets it to false, and nothing
 * here sets it back.
 */
protected boolean _loaded = true;
    public boolean isLoaded()
    {
        return this._loaded;
    }
    /**
     * Leaves id set so the placeholder can still be identified and printed. Any later checked
     * getter or setter, including those reached by retrieve and putAt, throws
     * IllegalStateException.
     */
    public void unload()
    {
        this._loaded = false;
        this.details = null;
        this.version = null;
        this.logicalChannel = null;
        this.colorComponent = null;
        this.statsInfo = null;
        this.pixels = null;
    }
    protected void errorIfUnloaded()
    {
        if (!this._loaded)
        {
            throw new java.lang.IllegalStateException("Object unloaded:" + this);
        }
    }

    /**
     * Being transient, it is not written when the object is serialized; getGraphHolder creates a
     * new one on first use after reading.
     */
    private transient ome.model.internal.GraphHolder _graphHolder;

    public final ome.model.internal.GraphHolder getGraphHolder()
    {
        if (_graphHolder == null)
        {
            _graphHolder = new ome.model.internal.GraphHolder();
        }
        return _graphHolder;
    }


    private void readObject(final java.io.ObjectInputStream s) throws java.io.IOException, java.lang.ClassNotFoundException {
        // Restores only the non-transient fields; _graphHolder stays null until getGraphHolder is
        // called.
        s.defaultReadObject();
    };
}
