/*
 * Holds one persistent model record with an id, details, version, a set of ShapeArea children, a
 * Roi5D reference and the integer bounds cindexMin/Max, tindexMin/Max and zindexMin/Max. Each
 * accessor wraps its field access in preGetter/postGetter or preSetter/postSetter, so once
 * unload() clears the object every guarded access throws, while getId, setId, toString and
 * acceptFilter still work. The shapes set is changed through add, remove and clear methods that
 * also set or clear each ShapeArea's link back to this object. The string names in FIELDS drive
 * the generic retrieve and putAt paths, and names outside FIELDS go to a map created on first use.
 */
package ome.model.roi;

import java.io.Serializable;

import ome.conditions.ApiUsageException;
import ome.model.IMutable;
import ome.model.IObject;

public class RoiExtent implements IMutable, IObject, Serializable {

    /**
     * Leaves the object loaded with version 0, an empty shapes set and fresh Details, but no id
     * and no context set on those Details.
     */
    public RoiExtent() {
        
    }
    
    /**
     * Stores the id first, then passes this object to its Details through getDetails, which passes
     * the unloaded check because a new instance starts loaded.
     */
    public RoiExtent(Long id){
        setId(id);
        getDetails().setContext(this);
    }
    
    /**
     * Runs the id constructor before unloading, because the getDetails call there would throw on
     * an object that is already unloaded; with loaded false the result keeps only its id.
     */
    public RoiExtent(Long id, boolean loaded){
        this( id );
        if ( !loaded ){ unload(); }
    }

    /**
     * Runs before every guarded read; the field name is not used here, so a subclass that
     * overrides this method gets it.
     */
    protected void preGetter(String field){
        errorIfUnloaded();
    }

    protected void postGetter(String field){
    }

    /**
     * Runs before every guarded write; as with preGetter, only the loaded state is checked and the
     * field name and value are ignored.
     */
    protected void preSetter(String field, Object value){
        errorIfUnloaded();
    }

    protected void postSetter(String field, Object value){
    }

    /**
     * Used by the shapes mutators when the set is null; the message points callers to
     * sizeOfShapes, which reports that state as -1.
     */
    protected void throwNullCollectionException(String propertyName){
        throw new ApiUsageException(
                "Error updating collection:" + propertyName + "\n" +
                "Collection is currently null. This can be seen\n" +
                "by testing \"sizeOf" + propertyName + " < 0\". This implies\n" +
                "that this collection was unloaded. Please refresh this object\n" +
                "in order to update this collection.\n");
    }

    private java.lang.Long id;

    private ome.model.internal.Details details = new ome.model.internal.Details();
    
    /**
     * Starts at 0 for new instances; unload() sets it to null.
     */
    private java.lang.Integer version = new Integer(0);
    
    /**
     * Starts empty rather than null, so the add and remove methods work on a new object; it
     * becomes null only through unload, setShapes, putAt or a filter.
     */
    private java.util.Set shapes = new java.util.HashSet(0);
    
    private ome.model.roi.Roi5D roi5d;
    
    private java.lang.Integer cindexMax;
    
    private java.lang.Integer tindexMin;
    
    private java.lang.Integer zindexMin;
    
    private java.lang.Integer tindexMax;
    
    private java.lang.Integer zindexMax;
    
    private java.lang.Integer cindexMin;
    
    public final static java.lang.String OWNER_FILTER = "roiextent_owner_filter";
    public final static java.lang.String GROUP_FILTER = "roiextent_group_filter";
    public final static java.lang.String EVENT_FILTER = "roiextent_event_filter";
    public final static java.lang.String PERMS_FILTER = "roiextent_perms_filter";
    
    
    public final static java.lang.String OWNER_FILTER_SHAPES = "roiextent_owner_filter_SHAPES";
    public final static java.lang.String GROUP_FILTER_SHAPES = "roiextent_group_filter_SHAPES";
    public final static java.lang.String EVENT_FILTER_SHAPES = "roiextent_event_filter_SHAPES";
    public final static java.lang.String PERMS_FILTER_SHAPES = "roiextent_perms_filter_SHAPES";
    


    //~ ------------------------------------------------------------------------------------

    private static final long serialVersionUID = 3221229761L;

    //~ Static fields/initializers
    // =============================================

    public final static java.lang.String ID = "RoiExtent_id";
    
    public final static java.lang.String DETAILS = "RoiExtent_details";
    
    public final static java.lang.String VERSION = "RoiExtent_version";
    
    public final static java.lang.String SHAPES = "RoiExtent_shapes";
    
    public final static java.lang.String ROI5D = "RoiExtent_roi5d";
    
    public final static java.lang.String CINDEXMAX = "RoiExtent_cindexMax";
    
    public final static java.lang.String TINDEXMIN = "RoiExtent_tindexMin";
    
    public final static java.lang.String ZINDEXMIN = "RoiExtent_zindexMin";
    
    public final static java.lang.String TINDEXMAX = "RoiExtent_tindexMax";
    
    public final static java.lang.String ZINDEXMAX = "RoiExtent_zindexMax";
    
    public final static java.lang.String CINDEXMIN = "RoiExtent_cindexMin";
    
    
    
    /**
     * Holds the eleven field-name constants above; it is wrapped as unmodifiable so the shared set
     * handed out by fields() cannot be changed by callers.
     */
    public final static java.util.Set FIELDS;
    
    static {
        java.util.Set temp = new java.util.HashSet();
                temp.add(ID);
        temp.add(DETAILS);
        temp.add(VERSION);
        temp.add(SHAPES);
        temp.add(ROI5D);
        temp.add(CINDEXMAX);
        temp.add(TINDEXMIN);
        temp.add(ZINDEXMIN);
        temp.add(TINDEXMAX);
        temp.add(ZINDEXMAX);
        temp.add(CINDEXMIN);
        
        FIELDS = java.util.Collections.unmodifiableSet(temp);
    }    

    //~ Methods
    // ================================================================

    public java.lang.Long getId() {
        // Reads the field directly with no preGetter call, so the id stays readable after
        // unload(); toString and errorIfUnloaded depend on this.
        return this.id;
    }
    
    /**
     * Writes directly with no loaded check, so an unloaded object can still take an id.
     */
    public void setId(java.lang.Long id) {
        this.id = id;
    }
    
    /**
     * Because postGetter sits in a finally block, it also runs when preGetter throws for an
     * unloaded object.
     */
    public ome.model.internal.Details getDetails() {
        try
        {
            preGetter(DETAILS);
            return this.details;
        } finally {
            postGetter(DETAILS);
        }
    }
    
    public void setDetails(ome.model.internal.Details details) {
        try
        {
            preSetter(DETAILS,details);
            this.details = details;
        } finally {
            postSetter(DETAILS,details);
        }
    }
    
    public java.lang.Integer getVersion() {
        try
        {
            preGetter(VERSION);
            return this.version;
        } finally {
            postGetter(VERSION);
        }
    }
    
    public void setVersion(java.lang.Integer version) {
        try
        {
            preSetter(VERSION,version);
            this.version = version;
        } finally {
            postSetter(VERSION,version);
        }
    }
    
    // Iterable accessors
    // *********************************************************************


    protected java.util.Set getShapes() {
        try
        {
            preGetter(SHAPES);
            return this.shapes;
        } finally {
            postGetter(SHAPES);
        }
    }
    
    protected void setShapes(java.util.Set shapes) {
        try
        {
            preSetter(SHAPES,shapes);
            this.shapes = shapes;
        } finally {
            postSetter(SHAPES,shapes);
        }
    }
    
    /**
     * Returns -1 rather than 0 for a null set so callers can tell a missing collection from an
     * empty one; an unloaded object throws before this check.
     */
    public int sizeOfShapes(){
        try
        {
            preGetter(SHAPES);
            return this.shapes == null ? -1 : this.shapes.size();
        } finally {
            postGetter(SHAPES);
        }
    }
    
    /**
     * A null set yields an empty iterator instead of an exception, so loops over an object whose
     * set was nulled simply do nothing.
     */
    public java.util.Iterator iterateShapes(){
        try
        {
            preGetter(SHAPES);
            if ( this.getShapes() == null )
            { return new ome.util.EmptyIterator();}
            return this.getShapes().iterator();
        } finally {
            postGetter(SHAPES);
        }
    }
    
    /**
     * With a null block each ShapeArea is added as is; otherwise the block's result for each one
     * is added, in the set's iteration order. For a set of two shapes and a null block the list
     * has two elements; for a null set it is empty.
     */
    public java.util.List collectShapes(ome.util.CBlock block){
        try
        {
            preGetter(SHAPES);
            java.util.List result = new java.util.ArrayList();
            for (java.util.Iterator i = this.iterateShapes(); i.hasNext();)
            {
                ome.model.IObject obj = (ome.model.IObject) i.next();
                if (block!=null)
                {
                    result.add(block.call(obj));
                }
                else
                {
                    result.add(obj);
                }
            }
            return result;
        } finally {
            postGetter(SHAPES);
        }
    }
    
    /**
     * Adds the target to the set and then calls setExtent(this) on it; a null set throws
     * ApiUsageException before either step.
     */
    public void addShapeArea(ome.model.roi.ShapeArea target){
        try
        {
            preSetter(SHAPES,target);
            if ( this.getShapes() == null ) 
            { this.throwNullCollectionException("Shapes"); }
                    this.getShapes().add(target);
            target.setExtent(this);
        } finally {
            postSetter(SHAPES,target);
        }
    }
    
    /**
     * Adds the whole set first and only then sets this object as each target's extent, so a
     * ClassCastException from a non-ShapeArea element comes after the set has already changed.
     */
    public void addShapeAreaSet(java.util.Set targets){
        try
        {
            preSetter(SHAPES,targets);
            if ( this.getShapes() == null ) 
            { this.throwNullCollectionException("Shapes"); }
                    this.getShapes().addAll(targets);
            for (java.util.Iterator i = targets.iterator(); i.hasNext();)
            {
                ome.model.roi.ShapeArea target = (ome.model.roi.ShapeArea) i.next();
                target.setExtent(this);
            }
        } finally {
            postSetter(SHAPES,targets);
        }
    }
    
    /**
     * The target's extent is set to null even when it was not in the set.
     */
    public void removeShapeArea(ome.model.roi.ShapeArea target){
        try
        {
            preSetter(SHAPES,target);
            if ( this.getShapes() == null ) 
            { this.throwNullCollectionException("Shapes"); }
                    this.getShapes().remove(target);
            target.setExtent(null);
        } finally {
            postSetter(SHAPES,target);
        }
    }
    
    /**
     * Removes all targets at once and then clears the extent of every target passed in, whether or
     * not it was a member.
     */
    public void removeShapeAreaSet(java.util.Set targets){
        try
        {
            preSetter(SHAPES,targets);
            if ( this.getShapes() == null ) 
            { this.throwNullCollectionException("Shapes"); }
                    this.getShapes().removeAll(targets);
            for (java.util.Iterator i = targets.iterator(); i.hasNext();)
            {
                ome.model.roi.ShapeArea target = (ome.model.roi.ShapeArea) i.next();
                target.setExtent(null);
            }
        } finally {
            postSetter(SHAPES,targets);
        }
    }
    
    /**
     * Fails with ApiUsageException on a null set, like the other mutators, rather than treating
     * null as already empty.
     */
    public void clearShapes(){
        try
        {
            preSetter(SHAPES,null);
            if ( this.getShapes() == null ) 
            { this.throwNullCollectionException("Shapes"); }
            // Keep the removed shapes so their back-references can be cleared
            java.util.Set removed = new java.util.HashSet(this.getShapes());
                    this.getShapes().clear();
            for (java.util.Iterator i = removed.iterator(); i.hasNext();)
            {
                ome.model.roi.ShapeArea target = (ome.model.roi.ShapeArea) i.next();
                target.setExtent(null);
            }
        } finally {
            postSetter(SHAPES,null);
        }
    }
    
    public ome.model.roi.Roi5D getRoi5d() {
        try
        {
            preGetter(ROI5D);
            return this.roi5d;
        } finally {
            postGetter(ROI5D);
        }
    }
    
    public void setRoi5d(ome.model.roi.Roi5D roi5d) {
        try
        {
            preSetter(ROI5D,roi5d);
            this.roi5d = roi5d;
        } finally {
            postSetter(ROI5D,roi5d);
        }
    }
    
    public java.lang.Integer getCindexMax() {
        try
        {
            preGetter(CINDEXMAX);
            return this.cindexMax;
        } finally {
            postGetter(CINDEXMAX);
        }
    }
    
    public void setCindexMax(java.lang.Integer cindexMax) {
        try
        {
            preSetter(CINDEXMAX,cindexMax);
            this.cindexMax = cindexMax;
        } finally {
            postSetter(CINDEXMAX,cindexMax);
        }
    }
    
    public java.lang.Integer getTindexMin() {
        try
        {
            preGetter(TINDEXMIN);
            return this.tindexMin;
        } finally {
            postGetter(TINDEXMIN);
        }
    }
    
    public void setTindexMin(java.lang.Integer tindexMin) {
        try
        {
            preSetter(TINDEXMIN,tindexMin);
            this.tindexMin = tindexMin;
        } finally {
            postSetter(TINDEXMIN,tindexMin);
        }
    }
    
    public java.lang.Integer getZindexMin() {
        try
        {
            preGetter(ZINDEXMIN);
            return this.zindexMin;
        } finally {
            postGetter(ZINDEXMIN);
        }
    }
    
    public void setZindexMin(java.lang.Integer zindexMin) {
        try
        {
            preSetter(ZINDEXMIN,zindexMin);
            this.zindexMin = zindexMin;
        } finally {
            postSetter(ZINDEXMIN,zindexMin);
        }
    }
    
    public java.lang.Integer getTindexMax() {
        try
        {
            preGetter(TINDEXMAX);
            return this.tindexMax;
        } finally {
            postGetter(TINDEXMAX);
        }
    }
    
    public void setTindexMax(java.lang.Integer tindexMax) {
        try
        {
            preSetter(TINDEXMAX,tindexMax);
            this.tindexMax = tindexMax;
        } finally {
            postSetter(TINDEXMAX,tindexMax);
        }
    }
    
    public java.lang.Integer getZindexMax() {
        try
        {
            preGetter(ZINDEXMAX);
            return this.zindexMax;
        } finally {
            postGetter(ZINDEXMAX);
        }
    }
    
    public void setZindexMax(java.lang.Integer zindexMax) {
        try
        {
            preSetter(ZINDEXMAX,zindexMax);
            this.zindexMax = zindexMax;
        } finally {
            postSetter(ZINDEXMAX,zindexMax);
        }
    }
    
    public java.lang.Integer getCindexMin() {
        try
        {
            preGetter(CINDEXMIN);
            return this.cindexMin;
        } finally {
            postGetter(CINDEXMIN);
        }
    }
    
    public void setCindexMin(java.lang.Integer cindexMin) {
        try
        {
            preSetter(CINDEXMIN,cindexMin);
            this.cindexMin = cindexMin;
        } finally {
            postSetter(CINDEXMIN,cindexMin);
        }
    }
    

    /**
     * Returns true if this object passes validation.
     */
    public boolean isValid(){
        // Runs the whole validation again on each call; use validate() to get the full result, not
        // just the flag.
        return ome.util.Validator.validate(this).isValid();
    }
    
	public ome.util.Validation validate(){
    	return ome.util.Validator.validate(this);
    }    

    /**
     * Returns a new loaded, empty RoiExtent; no state of this object is copied into it.
     */
    public ome.util.Filterable newInstance(){
        return new RoiExtent();
    }
    
    /**
     * Assigns every field directly instead of going through the setters, so no loaded check or
     * hook runs and an unloaded object can still be filtered. The filter's return value replaces
     * each field, and _loaded and _dynamicFields are not passed to it. Always returns true.
     */
    public boolean acceptFilter(ome.util.Filter __filter){
    
    	
        this.id = (java.lang.Long) __filter.filter(ID,this.id);
        
        this.details = (ome.model.internal.Details) __filter.filter(DETAILS,this.details);
        
        this.version = (java.lang.Integer) __filter.filter(VERSION,this.version);
        
        this.shapes = (java.util.Set) __filter.filter(SHAPES,this.shapes);
        
        this.roi5d = (ome.model.roi.Roi5D) __filter.filter(ROI5D,this.roi5d);
        
        this.cindexMax = (java.lang.Integer) __filter.filter(CINDEXMAX,this.cindexMax);
        
        this.tindexMin = (java.lang.Integer) __filter.filter(TINDEXMIN,this.tindexMin);
        
        this.zindexMin = (java.lang.Integer) __filter.filter(ZINDEXMIN,this.zindexMin);
        
        this.tindexMax = (java.lang.Integer) __filter.filter(TINDEXMAX,this.tindexMax);
        
        this.zindexMax = (java.lang.Integer) __filter.filter(ZINDEXMAX,this.zindexMax);
        
        this.cindexMin = (java.lang.Integer) __filter.filter(CINDEXMIN,this.cindexMin);
        
        
        return true;
    }
    
    @Override
    public String toString(){
        return "RoiExtent" + (this.getId()==null ? ":Hash_"+hashCode() 
            : ":Id_" + this.getId());
    }
    
    /**
     * Returns the shared unmodifiable set; names stored through putAt in the dynamic map are never
     * part of it.
     */
    public java.util.Set fields(){
        return FIELDS;
    }
    

    /**
     * Matches the name against each constant in turn and calls its getter, so every name except ID
     * throws on an unloaded object. For example retrieve(ID) returns the id, retrieve("other")
     * returns the value kept by putAt("other", x), and any unknown name with no dynamic map
     * returns null.
     */
    public java.lang.Object retrieve(java.lang.String field){
        if (field == null) {
            return null;
        }
                           
        if ( field.equals(ID) ) {
            return getId();
        }
        
        if ( field.equals(DETAILS) ) {
            return getDetails();
        }
        
        if ( field.equals(VERSION) ) {
            return getVersion();
        }
        
        if ( field.equals(SHAPES) ) {
            return getShapes();
        }
        
        if ( field.equals(ROI5D) ) {
            return getRoi5d();
        }
        
        if ( field.equals(CINDEXMAX) ) {
            return getCindexMax();
        }
        
        if ( field.equals(TINDEXMIN) ) {
            return getTindexMin();
        }
        
        if ( field.equals(ZINDEXMIN) ) {
            return getZindexMin();
        }
        
        if ( field.equals(TINDEXMAX) ) {
            return getTindexMax();
        }
        
        if ( field.equals(ZINDEXMAX) ) {
            return getZindexMax();
        }
        
        if ( field.equals(CINDEXMIN) ) {
            return getCindexMin();
        }
        
        if ( this._dynamicFields != null )
        {
            return this._dynamicFields.get(field);
        }
        
        return null;
    }
        
    /**
     * A null name is ignored. A known name goes to its setter, and the cast throws
     * ClassCastException when the value has the wrong type. Any other name is stored in the
     * dynamic map, which is created on the first such call.
     */
    public void putAt(java.lang.String field,java.lang.Object value){
        if (field == null) {
            return;
        }
    
        if ( field.equals(ID) ) {
            setId( (java.lang.Long) value );
        }
        else if ( field.equals(DETAILS) ) {
            setDetails( (ome.model.internal.Details) value );
        }
        else if ( field.equals(VERSION) ) {
            setVersion( (java.lang.Integer) value );
        }
        else if ( field.equals(SHAPES) ) {
            setShapes( (java.util.Set) value );
        }
        else if ( field.equals(ROI5D) ) {
            setRoi5d( (ome.model.roi.Roi5D) value );
        }
        else if ( field.equals(CINDEXMAX) ) {
            setCindexMax( (java.lang.Integer) value );
        }
        else if ( field.equals(TINDEXMIN) ) {
            setTindexMin( (java.lang.Integer) value );
        }
        else if ( field.equals(ZINDEXMIN) ) {
            setZindexMin( (java.lang.Integer) value );
        }
        else if ( field.equals(TINDEXMAX) ) {
            setTindexMax( (java.lang.Integer) value );
        }
        else if ( field.equals(ZINDEXMAX) ) {
            setZindexMax( (java.lang.Integer) value );
        }
        else if ( field.equals(CINDEXMIN) ) {
            setCindexMin( (java.lang.Integer) value );
        }
        else  {
            if ( this._dynamicFields==null )
            {
                this._dynamicFields = new java.util.HashMap();
            }
            this._dynamicFields.put(field,value);
        }
    }    
	
    /**
     * True from construction; only unload() sets it to false, and nothing in this class sets it
     * back.
     */
    protected boolean _loaded = true;
       // All the dynamic field's values.
    protected java.util.Map _dynamicFields;

    
    public boolean isLoaded(){
        return _loaded;
    }
    
    /**
     * Sets every field to null except the id, which lets the object still stand for that record.
     * After this the guarded accessors throw IllegalStateException.
     */
    public void unload(){
        _loaded = false;
        
        this.details = null;
        
        this.version = null;
        
        this.shapes = null;
        
        this.roi5d = null;
        
        this.cindexMax = null;
        
        this.tindexMin = null;
        
        this.zindexMin = null;
        
        this.tindexMax = null;
        
        this.zindexMax = null;
        
        this.cindexMin = null;
        
    }
    
    protected void errorIfUnloaded(){
        if ( ! _loaded )
            throw new java.lang.IllegalStateException("Object unloaded:"+this);
    }

    // Created lazily to keep the memory footprint of a model object small.
    private transient ome.model.internal.GraphHolder _graphHolder;

    /**
     * Created on first call; the field is transient, so after deserialization it is null and the
     * next call makes a new holder.
     */
    public final ome.model.internal.GraphHolder getGraphHolder(){
       if ( this._graphHolder == null ){
         this._graphHolder = new ome.model.internal.GraphHolder();
       }
       return this._graphHolder;
     }

    /**
     * Relies on default deserialization only; the transient graph holder is not restored here.
     */
    private void readObject(java.io.ObjectInputStream s) throws java.io.IOException, ClassNotFoundException { 
        s.defaultReadObject();
    }
}
