/*
 * Checks the shared behaviour of the bounding-box model classes (XYZCT, XYZC, XYCT, XYZT, XYC),
 * with spot checks on Channel, RoiExtent and the two link classes. The behaviours checked are
 * unloaded references, keyed access through putAt and retrieve, the acceptFilter walk,
 * newInstance, validation and Java serialization. Most tests build fresh objects from boxes() or
 * unloadedBoxes(), so no state carries over between tests. Small helpers keep the per-test
 * assertions short: refuses checks unloaded objects, getter finds accessors by reflection, walk
 * collects filter keys, and roundTrip serializes and reads back.
 */
package ome.model.uroi;

import static java.util.Arrays.asList;
import static java.util.Collections.nCopies;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ome.model.IObject;
import ome.model.core.Channel;
import ome.model.core.LogicalChannel;
import ome.model.core.Pixels;
import ome.model.internal.Details;
import ome.model.roi.RoiExtent;
import ome.model.roi.ShapeArea;
import ome.util.Filter;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;

/**
 * The rules every model object follows: unloaded references, access by key, the filter walk,
 * validation and serialization.
 */
public class ModelRulesTest
{
    /**
     * Builds one loaded instance of each of the five box classes, with ids 1 to 5 in the order
     * XYZCT, XYZC, XYCT, XYZT, XYC.
     */
    private static List<BoundingBox> boxes()
    {
        return asList(new XYZCT(1L), new XYZC(2L), new XYCT(3L), new XYZT(4L), new XYC(5L));
    }

    /**
     * Gives the same five classes and ids, but built through the two-argument constructor with
     * false, which yields unloaded objects.
     */
    private static List<BoundingBox> unloadedBoxes()
    {
        return asList(new XYZCT(1L, false), new XYZC(2L, false), new XYCT(3L, false),
                new XYZT(4L, false), new XYC(5L, false));
    }

    @Test
    public void unloadedObjectsRefuseGuardedAccessButKeepTheirIdAndName()
    {
        XYZCT xyzct = new XYZCT(1L, false);
        XYZC xyzc = new XYZC(2L, false);
        XYCT xyct = new XYCT(3L, false);
        XYZT xyzt = new XYZT(4L, false);
        XYC xyc = new XYC(5L);
        // XYC is built loaded and given a Z before unload() is called, so this case also checks
        // that unload() turns an existing loaded object into one that refuses access.
        xyc.setZ(1);
        xyc.unload();
        Channel channel = new Channel(6L, false);
        RoiExtent roi = new RoiExtent(7L, false);
        XYZCtoXYCLink link = new XYZCtoXYCLink(8L, false);
        XYZCTtoXYZTLink link2 = new XYZCTtoXYZTLink(9L, false);

        refuses("XYZCT:Id_1", xyzct, () -> xyzct.getZ1(), () -> xyzct.linkXYZC(new XYZC()));
        refuses("XYZC:Id_2", xyzc, () -> xyzc.sizeOfXycLinks(), () -> xyzc.setT(1));
        refuses("XYCT:Id_3", xyct, () -> xyct.linkedXYTList(), () -> xyct.setC1(1));
        refuses("XYZT:Id_4", xyzt, () -> xyzt.getDetails(), () -> xyzt.clearXYZLinks());
        refuses("XYC:Id_5", xyc, () -> xyc.getZ(), () -> xyc.linkXY(new XY()));
        refuses("Channel:Id_6", channel, () -> channel.getPixels(), () -> channel.setPixels(null));
        refuses("RoiExtent:Id_7", roi, () -> roi.iterateShapes(), () -> roi.setZindexMax(1));
        refuses("XYZCtoXYCLink:Id_8", link, () -> link.parent(), () -> link.setVersion(1));
        refuses("XYZCTtoXYZTLink:Id_9", link2, () -> link2.child(),
                () -> link2.link(new XYZCT(), new XYZT()));
        // After unloading, the id is still reachable through retrieve, even though guarded getters
        // such as getZ throw.
        assertEquals(Long.valueOf(5L), xyc.retrieve(BoundingBox.ID));
        assertEquals(Long.valueOf(7L), roi.retrieve(RoiExtent.ID));
        assertEquals(Long.valueOf(8L), link.retrieve(XYZCtoXYCLink.ID));
    }

    /**
     * Asserts that toString has the form "Class:Id_n" and that isLoaded is false. It also asserts
     * that the read throws IllegalStateException with the message "Object unloaded:" plus that
     * same name. The write must throw the same exception type, but its message is not checked.
     */
    private static void refuses(String name, IObject object, ThrowingRunnable read,
            ThrowingRunnable write)
    {
        assertEquals(name, object.toString());
        assertFalse(name, object.isLoaded());
        IllegalStateException e = assertThrows(name, IllegalStateException.class, read);
        assertEquals("Object unloaded:" + name, e.getMessage());
        assertThrows(name, IllegalStateException.class, write);
    }

    @Test
    public void everyKeyReachesItsOwnFieldInheritedKeysIncluded() throws Exception
    {
        for (BoundingBox box : boxes())
        {
            // The key set includes the inherited BoundingBox keys as well as the subclass's own
            // keys, which is why getter later searches superclasses.
            Set fields = box.fields();
            assertTrue(fields.containsAll(BoundingBox.FIELDS));
            int i = 0;
            for (Object k : fields)
            {
                String key = (String) k;
                // Picks a value whose type matches the field: link sets get a HashSet, the id gets
                // a Long, details get a Details, and every other field gets an Integer. Keys are
                // counted as they are met, so a fourth key that is a plain coordinate gets Integer
                // 3.
                Object value = key.endsWith("Links") ? new HashSet() : key.equals(BoundingBox.ID)
                        ? (Object) Long.valueOf(i) : key.equals(BoundingBox.DETAILS)
                        ? new Details() : Integer.valueOf(i);
                i++;
                box.putAt(key, value);
                // assertSame rather than assertEquals shows that putAt stores the given instance
                // and that both retrieve and the getter hand that same instance back.
                assertSame(key, value, box.retrieve(key));
                assertSame(key, value, getter(box, key).invoke(box));
            }
        }
        // Each class has a fixed key count: 11 for XYZCT, 10 each for XYZC, XYCT and XYZT, and 9
        // for XYC.
        assertEquals(11, new XYZCT().fields().size());
        assertEquals(10, new XYZC().fields().size());
        assertEquals(10, new XYCT().fields().size());
        assertEquals(10, new XYZT().fields().size());
        assertEquals(9, new XYC().fields().size());
    }

    /** The getter for "XYZC_xycLinks" is getXycLinks, protected for link sets. */
    private static Method getter(BoundingBox box, String key) throws Exception
    {
        // When the key has no underscore, indexOf returns -1 and the whole key becomes the field
        // name.
        String field = key.substring(key.indexOf('_') + 1);
        String name = "get" + Character.toUpperCase(field.charAt(0)) + field.substring(1);
        // getDeclaredMethods lists only the methods of one class, so the loop climbs the
        // superclasses to reach getters declared on BoundingBox.
        for (Class c = box.getClass(); c != null; c = c.getSuperclass())
        {
            for (Method m : c.getDeclaredMethods())
            {
                if (m.getName().equals(name) && m.getParameterTypes().length == 0)
                {
                    return m;
                }
            }
        }
        throw new NoSuchMethodException(name);
    }

    @Test
    public void unknownKeysGoToTheDynamicMapNullKeysAreIgnoredAndTypesAreChecked()
    {
        XYZCtoXYCLink link = new XYZCtoXYCLink();
        RoiExtent roi = new RoiExtent();
        for (BoundingBox box : boxes())
        {
            // A key that is not a model field starts as null and, once put, is read back as the
            // same instance. This is shown through the dynamic map.
            assertNull(box.retrieve("note"));
            box.putAt("note", box);
            // A put with a null key is ignored without an exception, and retrieve(null) still
            // returns null afterwards.
            box.putAt(null, 1);
            assertSame(box, box.retrieve("note"));
            assertNull(box.retrieve(null));
            // The id field holds a Long, so putting an Integer under its key fails with
            // ClassCastException instead of being stored.
            assertThrows(ClassCastException.class, () -> box.putAt(BoundingBox.ID, 1));
        }
        link.putAt("note", "n");
        link.putAt(null, 1);
        roi.putAt("note", "r");
        roi.putAt(null, 1);

        assertEquals("n", link.retrieve("note"));
        assertEquals("r", roi.retrieve("note"));
        assertNull(link.retrieve(null));
        assertNull(roi.retrieve(null));
        // The same typing holds on the link and ROI classes: VERSION rejects a Long, and SHAPES
        // rejects a String.
        assertThrows(ClassCastException.class, () -> link.putAt(XYZCtoXYCLink.VERSION, 1L));
        assertThrows(ClassCastException.class, () -> roi.putAt(RoiExtent.SHAPES, "s"));
        // fields() returns a set that cannot be modified, so callers cannot add keys through it.
        assertThrows(UnsupportedOperationException.class, () -> new XYC().fields().add("x"));
    }

    @Test
    public void acceptFilterHandsOnEveryFieldAndStoresWhatComesBack()
    {
        for (BoundingBox box : boxes())
        {
            Set<String> seen = new HashSet<String>();
            // The filter records every key it is given and returns a replacement. Link sets and
            // details come back unchanged, the id becomes Long 42 and every other field becomes
            // Integer 42, so each replacement matches the field's type.
            box.acceptFilter((key, value) -> {
                seen.add(key);
                return key.endsWith("Links") || key.equals(BoundingBox.DETAILS) ? value
                        : key.equals(BoundingBox.ID) ? (Object) 42L : 42;
            });
            // Equality with fields() proves that acceptFilter visits every key exactly as the key
            // set lists them, with no extra keys and none missing.
            assertEquals(box.fields(), seen);
            for (String key : seen)
            {
                if (!key.endsWith("Links") && !key.equals(BoundingBox.DETAILS))
                {
                    assertEquals(key, 42, ((Number) box.retrieve(key)).intValue());
                }
            }
        }
        Channel channel = new Channel();
        RoiExtent roi = new RoiExtent();
        XYZCtoXYCLink link = new XYZCtoXYCLink();
        XYZCTtoXYZTLink link2 = new XYZCTtoXYZTLink();
        assertEquals(Channel.FIELDS, walk(channel::acceptFilter));
        assertEquals(RoiExtent.FIELDS, walk(roi::acceptFilter));
        assertEquals(XYZCtoXYCLink.FIELDS, walk(link::acceptFilter));
        assertEquals(XYZCTtoXYZTLink.FIELDS, walk(link2::acceptFilter));
    }

    /**
     * Lets the acceptFilter method references of classes that share no other type here be passed
     * to one helper.
     */
    private interface Walkable
    {
        boolean acceptFilter(Filter filter);
    }

    /**
     * Runs an identity filter over the object and asserts that acceptFilter returns true. It then
     * returns the set of keys that were visited, for comparison against the class's FIELDS.
     */
    private static Set<String> walk(Walkable walkable)
    {
        Set<String> seen = new HashSet<String>();
        assertTrue(walkable.acceptFilter((key, value) -> {
            seen.add(key);
            return value;
        }));
        return seen;
    }

    @Test
    public void unloadedObjectsCanBeFilteredAndGiveFreshLoadedInstances()
    {
        for (BoundingBox box : unloadedBoxes())
        {
            Long id = box.getId();
            List<Object> others = new ArrayList<Object>();
            // An unloaded box still goes through the filter walk. The id arrives with its original
            // value, and the 99 returned for it is stored, as getId confirms afterwards.
            assertTrue(box.acceptFilter((key, value) -> {
                if (key.equals(BoundingBox.ID))
                {
                    assertEquals(id, value);
                    return 99L;
                }
                others.add(value);
                return value;
            }));
            assertEquals(Long.valueOf(99L), box.getId());
            // Every key other than the id reaches the filter with a null value, so an unloaded
            // object carries nothing but its id.
            assertEquals(nCopies(box.fields().size() - 1, null), others);
            // newInstance gives back an object of the same class that is loaded and has a null id,
            // even when it is called on an unloaded object.
            IObject fresh = (IObject) newInstance(box);
            assertSame(box.getClass(), fresh.getClass());
            assertTrue(fresh.isLoaded());
            assertNull(((BoundingBox) fresh).getId());
        }
        assertTrue(((IObject) new Channel(1L, false).newInstance()).isLoaded());
        assertTrue(((IObject) new RoiExtent(1L, false).newInstance()).isLoaded());
        assertTrue(((IObject) new XYZCtoXYCLink(1L, false).newInstance()).isLoaded());
        assertTrue(((IObject) new XYZCTtoXYZTLink(1L, false).newInstance()).isLoaded());
    }

    /**
     * Dispatches to each subclass's newInstance through a cast, matching the order in boxes().
     * Anything that is not one of the first four classes is treated as XYC.
     */
    private static Object newInstance(BoundingBox box)
    {
        if (box instanceof XYZCT) return ((XYZCT) box).newInstance();
        if (box instanceof XYZC) return ((XYZC) box).newInstance();
        if (box instanceof XYCT) return ((XYCT) box).newInstance();
        if (box instanceof XYZT) return ((XYZT) box).newInstance();
        return ((XYC) box).newInstance();
    }

    @Test
    public void onlyLoadedObjectsAreValid()
    {
        for (BoundingBox box : boxes())
        {
            assertTrue(box.isValid());
            // The same object switches from valid to invalid as soon as it is unloaded. Both
            // isValid and validate() report this.
            box.unload();
            assertFalse(box.isValid());
            assertFalse(box.validate().isValid());
        }
        assertTrue(new Channel(1L).validate().isValid());
        assertFalse(new Channel(1L, false).isValid());
        assertTrue(new RoiExtent(1L).isValid());
        assertFalse(new RoiExtent(1L, false).validate().isValid());
        assertTrue(new XYZCtoXYCLink(1L).isValid());
        assertFalse(new XYZCTtoXYZTLink(1L, false).validate().isValid());
    }

    @Test
    public void serializedObjectsKeepTheirValuesAndLinks() throws Exception
    {
        XYZCT xyzct = new XYZCT(1L);
        XYZC xyzc = new XYZC(2L);
        XYC xyc = new XYC(3L);
        xyzct.setZ2(4);
        // These links chain XYZCT to XYZC to XYC, so serializing xyzct alone also writes the
        // linked XYZC, XYC and XY through the link sets.
        xyzct.linkXYZC(xyzc);
        xyzc.linkXYC(xyc);
        xyc.linkXY(new XY());
        Channel channel = new Channel(5L);
        channel.setPixels(new Pixels());
        channel.setLogicalChannel(new LogicalChannel());
        RoiExtent roi = new RoiExtent(6L);
        roi.addShapeArea(new ShapeArea());
        roi.setCindexMax(7);

        XYZCT copy = roundTrip(xyzct);
        XYZC copyXyzc = (XYZC) copy.linkedXYZCList().get(0);
        XYC copyXyc = (XYC) copyXyzc.linkedXYCList().get(0);
        Channel channelCopy = roundTrip(channel);
        RoiExtent roiCopy = roundTrip(roi);

        assertEquals(Integer.valueOf(4), copy.getZ2());
        // The back link on the copied XYZC is the copied XYZCT itself, not a second copy. Object
        // identity within the graph survives deserialization.
        assertSame(copy, copyXyzc.linkedXYZCTList().get(0));
        assertEquals(Long.valueOf(3L), copyXyc.getId());
        assertEquals(1, copyXyc.sizeOfXyLinks());
        assertNotNull(copy.getDetails());
        // Unlinking from one end on the copy also clears the copy's other end. The original graph
        // keeps its link, which shows the copies share no state with it.
        copyXyzc.unlinkXYZCT(copy);
        assertEquals(0, copy.sizeOfXyzcLinks());
        assertEquals(1, xyzct.sizeOfXyzcLinks());
        assertNotNull(channelCopy.getPixels());
        assertNotNull(channelCopy.getLogicalChannel());
        // After the round trip the copied Channel reports version 0 and has a non-null graph
        // holder.
        assertEquals(Integer.valueOf(0), channelCopy.getVersion());
        assertNotNull(channelCopy.getGraphHolder());
        assertEquals(1, roiCopy.sizeOfShapes());
        assertEquals(Integer.valueOf(7), roiCopy.getCindexMax());
        assertNotNull(roiCopy.getGraphHolder());
    }

    private static <T> T roundTrip(T object) throws Exception
    {
        // Serializes into memory and reads the bytes straight back. Closing the output stream
        // first ensures every byte is written out before the copy is made. The cast to T is
        // unchecked.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(object);
        out.close();
        return (T) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
    }
}
