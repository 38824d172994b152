/*
 * JUnit checks the links between the boxes XYZCT, XYZC, XYCT, XYZT, XYC, XYZ, XYT and XY. A link
 * made from either end must show up in the collections of both boxes, and unlink, remove and clear
 * from either end must empty both. Navigation methods whose names follow a pattern are reached by
 * reflection through call. Other tests cover duplicate links, matching by instance, unloaded
 * boxes, collections set to null and read-only linked iterators. JUnit makes a new instance for
 * each test, so every test starts from unlinked boxes.
 */
package ome.model.uroi;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import ome.conditions.ApiUsageException;
import ome.model.IObject;
import ome.util.CBlock;

import org.junit.Test;

/**
 * Linking and unlinking the bounding-box lattice, from both sides of each link type.
 */
public class LatticeLinkTest
{
    /**
     * The boxes with ids let later tests build a different object with the same id, such as new
     * XYZC(2L), to show that matching goes by instance.
     */
    private final XYZCT xyzct = new XYZCT(1L);
    private final XYZC xyzc = new XYZC(2L);
    private final XYCT xyct = new XYCT(3L);
    private final XYZT xyzt = new XYZT(4L);
    private final XYC xyc = new XYC(5L);
    private final XYZ xyz = new XYZ();
    private final XYT xyt = new XYT();
    private final XY xy = new XY();

    /**
     * Links each of the ten parent and child pairs once, always calling the method on the parent;
     * xyz, xyt and xyc each end up with two parents.
     */
    private void linkEveryPairFromTheParentSide()
    {
        xyzct.linkXYZC(xyzc);
        xyzct.linkXYCT(xyct);
        xyzct.linkXYZT(xyzt);
        xyzc.linkXYZ(xyz);
        xyzc.linkXYC(xyc);
        xyct.linkXYC(xyc);
        xyct.linkXYT(xyt);
        xyzt.linkXYZ(xyz);
        xyzt.linkXYT(xyt);
        xyc.linkXY(xy);
    }

    @Test
    public void linkFromTheParentSideIsSeenFromBothSides()
    {
        linkEveryPairFromTheParentSide();

        // Each list holds exactly one box because each pair was linked once.
        assertEquals(asList(xyzc), xyzct.linkedXYZCList());
        assertEquals(asList(xyct), xyzct.linkedXYCTList());
        assertEquals(asList(xyzt), xyzct.linkedXYZTList());
        assertEquals(asList(xyzct), xyzc.linkedXYZCTList());
        assertEquals(asList(xyz), xyzc.linkedXYZList());
        assertEquals(asList(xyc), xyzc.linkedXYCList());
        assertEquals(asList(xyzct), xyct.linkedXYZCTList());
        assertEquals(asList(xyc), xyct.linkedXYCList());
        assertEquals(asList(xyt), xyct.linkedXYTList());
        assertEquals(asList(xyzct), xyzt.linkedXYZCTList());
        assertEquals(asList(xyz), xyzt.linkedXYZList());
        assertEquals(asList(xyt), xyzt.linkedXYTList());
        assertEquals(asList(xyzc), xyc.linkedXYZCList());
        assertEquals(asList(xyct), xyc.linkedXYCTList());
        assertEquals(asList(xy), xyc.linkedXYList());
    }

    @Test
    public void linkFromTheChildSideIsSeenFromBothSides()
    {
        // Only five calls are made, all on the child, so the parent-side lists checked below are
        // filled only through the link reaching back.
        xyzc.linkXYZCT(xyzct);
        xyct.linkXYZCT(xyzct);
        xyzt.linkXYZCT(xyzct);
        xyc.linkXYZC(xyzc);
        xyc.linkXYCT(xyct);

        assertEquals(asList(xyzc), xyzct.linkedXYZCList());
        assertEquals(asList(xyct), xyzct.linkedXYCTList());
        assertEquals(asList(xyzt), xyzct.linkedXYZTList());
        assertEquals(asList(xyc), xyzc.linkedXYCList());
        assertEquals(asList(xyc), xyct.linkedXYCList());
        assertEquals(asList(xyzct), xyzc.linkedXYZCTList());
        assertEquals(asList(xyzct), xyct.linkedXYZCTList());
        assertEquals(asList(xyzct), xyzt.linkedXYZCTList());
        assertEquals(asList(xyzc), xyc.linkedXYZCList());
        assertEquals(asList(xyct), xyc.linkedXYCTList());
    }

    /** Every collection's iterate, collect, eachLinked, find and sizeOf agree with its links. */
    @Test
    public void everyCollectionIsNavigable() throws Exception
    {
        linkEveryPairFromTheParentSide();

        // The arguments are the collection suffix used by sizeOf, iterate and collect, the box
        // type used by linked and eachLinked, the link class used by find, and the box expected at
        // the other end.
        navigates(xyzct, "XyzcLinks", "XYZC", "XYZCTtoXYZCLink", xyzc);
        navigates(xyzct, "XyctLinks", "XYCT", "XYZCTtoXYCTLink", xyct);
        navigates(xyzct, "XyztLinks", "XYZT", "XYZCTtoXYZTLink", xyzt);
        navigates(xyzc, "XyzctLinks", "XYZCT", "XYZCTtoXYZCLink", xyzct);
        navigates(xyzc, "XyzLinks", "XYZ", "XYZCtoXYZLink", xyz);
        navigates(xyzc, "XycLinks", "XYC", "XYZCtoXYCLink", xyc);
        navigates(xyct, "XyzctLinks", "XYZCT", "XYZCTtoXYCTLink", xyzct);
        navigates(xyct, "XycLinks", "XYC", "XYCTtoXYCLink", xyc);
        navigates(xyct, "XytLinks", "XYT", "XYCTtoXYTLink", xyt);
        navigates(xyzt, "XyzctLinks", "XYZCT", "XYZCTtoXYZTLink", xyzct);
        navigates(xyzt, "XyzLinks", "XYZ", "XYZTtoXYZLink", xyz);
        navigates(xyzt, "XytLinks", "XYT", "XYZTtoXYTLink", xyt);
        navigates(xyc, "XyzcLinks", "XYZC", "XYZCtoXYCLink", xyzc);
        navigates(xyc, "XyctLinks", "XYCT", "XYCTtoXYCLink", xyct);
        navigates(xyc, "XyLinks", "XY", "XYCtoXYLink", xy);
    }

    private static void navigates(Object box, String links, String other, String link, Object target)
            throws Exception
    {
        // The prefix names the box and collection in each failure message, so a failure among the
        // fifteen calls above can be told apart.
        String where = box.getClass().getSimpleName() + "." + links;
        // The single link to target is found first and every later check is compared against it.
        Object found = call(box, "find" + link, target);
        assertEquals(where, 1, ((Set) found).size());
        Object theLink = ((Set) found).iterator().next();
        assertEquals(where, 1, call(box, "sizeOf" + links));
        assertEquals(where, theLink, ((Iterator) call(box, "iterate" + links)).next());
        // The cast makes null a single argument; without it the varargs array itself would be null
        // and call would fail on args.length.
        assertEquals(where, asList(theLink), call(box, "collect" + links, (Object) null));
        assertEquals(where, target, ((Iterator) call(box, "linked" + other + "Iterator")).next());
        // Returning the simple class name lets the results be compared with the type and link
        // names passed in, such as XYZC for eachLinkedXYZC.
        CBlock name = new CBlock()
        {
            public Object call(IObject object)
            {
                return object.getClass().getSimpleName();
            }
        };
        assertEquals(where, asList(other), call(box, "eachLinked" + other, name));
        assertEquals(where, asList(target), call(box, "eachLinked" + other, (Object) null));
        assertEquals(where, asList(link), call(box, "collect" + links, name));
    }

    /**
     * Picks the first public method with the given name and argument count, without looking at
     * parameter types. Exceptions thrown by the target come back wrapped in
     * InvocationTargetException, which the null-collection test relies on.
     */
    private static Object call(Object target, String name, Object... args) throws Exception
    {
        for (Method m : target.getClass().getMethods())
        {
            if (m.getName().equals(name) && m.getParameterTypes().length == args.length)
            {
                return m.invoke(target, args);
            }
        }
        throw new NoSuchMethodException(target.getClass().getSimpleName() + "." + name);
    }

    @Test
    public void unlinkFromEitherSideLeavesNeitherSideLinked()
    {
        xyzct.linkXYZC(xyzc);
        xyzct.linkXYCT(xyct);
        xyzct.linkXYZT(xyzt);
        xyc.linkXYZC(xyzc);
        xyc.linkXYCT(xyct);

        // The unlinks mix sides: two are made on a parent and two on a child.
        xyzct.unlinkXYZC(xyzc);
        xyct.unlinkXYZCT(xyzct);
        xyzc.unlinkXYC(xyc);
        xyc.unlinkXYCT(xyct);

        assertEquals(emptyList(), xyzct.linkedXYZCList());
        assertEquals(emptyList(), xyzc.linkedXYZCTList());
        assertEquals(emptyList(), xyzct.linkedXYCTList());
        assertEquals(emptyList(), xyct.linkedXYZCTList());
        assertEquals(emptyList(), xyzc.linkedXYCList());
        assertEquals(emptyList(), xyc.linkedXYZCList());
        assertEquals(emptyList(), xyct.linkedXYCList());
        assertEquals(emptyList(), xyc.linkedXYCTList());
        // The XYZT link was never unlinked and must remain, so unlinking touches only the pair
        // named.
        assertEquals(asList(xyzt), xyzct.linkedXYZTList());
    }

    @Test
    public void removeLinkFromEitherSideLeavesNeitherSideLinked()
    {
        xyzc.linkXYZ(xyz);
        xyzt.linkXYZ(xyz);
        xyzt.linkXYT(xyt);
        xyct.linkXYT(xyt);
        xyc.linkXY(xy);
        xyzt.linkXYZCT(xyzct);
        xyc.linkXYZC(xyzc);

        // Each link is found from one box and removed through the box at its other end, so both
        // sides must drop it for the sizes below to be 0.
        xyz.removeXYZCtoXYZLink((XYZCtoXYZLink) only(xyzc.findXYZCtoXYZLink(xyz)), true);
        xyz.removeXYZTtoXYZLink((XYZTtoXYZLink) only(xyzt.findXYZTtoXYZLink(xyz)), true);
        xyt.removeXYZTtoXYTLink((XYZTtoXYTLink) only(xyzt.findXYZTtoXYTLink(xyt)), true);
        xyt.removeXYCTtoXYTLink((XYCTtoXYTLink) only(xyct.findXYCTtoXYTLink(xyt)), true);
        xy.removeXYCtoXYLink((XYCtoXYLink) only(xyc.findXYCtoXYLink(xy)), true);
        xyzct.removeXYZCTtoXYZTLink((XYZCTtoXYZTLink) only(xyzt.findXYZCTtoXYZTLink(xyzct)), true);
        xyzc.removeXYZCtoXYCLink((XYZCtoXYCLink) only(xyc.findXYZCtoXYCLink(xyzc)), true);

        assertEquals(0, xyzc.sizeOfXyzLinks());
        assertEquals(0, xyzt.sizeOfXyzLinks());
        assertEquals(0, xyzt.sizeOfXytLinks());
        assertEquals(0, xyct.sizeOfXytLinks());
        assertEquals(0, xyc.sizeOfXyLinks());
        assertEquals(0, xyzt.sizeOfXyzctLinks());
        assertEquals(0, xyzct.sizeOfXyztLinks());
        assertEquals(0, xyc.sizeOfXyzcLinks());
        assertEquals(0, xyzc.sizeOfXycLinks());
    }

    /**
     * Asserts that exactly one link was found and returns it.
     */
    private static Object only(Set links)
    {
        assertEquals(1, links.size());
        return links.iterator().next();
    }

    @Test
    public void clearLinksFromEitherSideLeavesNeitherSideLinked()
    {
        // An extra child of xyzct, linked nowhere else; it shows that clearing from the parent
        // also empties the child's side.
        XYZC other = new XYZC();
        linkEveryPairFromTheParentSide();
        xyzct.linkXYZC(other);

        xyzct.clearXYZCLinks();
        xyzct.clearXYCTLinks();
        xyzt.clearXYZCTLinks();
        xyzc.clearXYZLinks();
        xyc.clearXYZCLinks();
        xyc.clearXYCTLinks();
        xyc.clearXYLinks();
        xyct.clearXYTLinks();
        xyzt.clearXYZLinks();
        xyzt.clearXYTLinks();

        assertEquals(0, other.sizeOfXyzctLinks());
        // Some pairs are cleared only from their other end, such as xyzct to xyzt through
        // xyzt.clearXYZCTLinks. The loop therefore proves that every collection whose key ends in
        // Links is empty on both sides.
        for (BoundingBox box : asList(xyzct, xyzc, xyct, xyzt, xyc))
        {
            for (Object key : box.fields())
            {
                if (((String) key).endsWith("Links"))
                {
                    assertEquals(key.toString(), 0, ((Set) box.retrieve((String) key)).size());
                }
            }
        }
    }

    @Test
    public void aSecondLinkToTheSameBoxIsKeptAndUnlinkDropsBoth()
    {
        // The second link to the same box is kept rather than merged, so xyzc appears twice and
        // holds two back links.
        xyzct.linkXYZC(xyzc);
        xyzct.linkXYZC(xyzc);

        assertEquals(asList(xyzc, xyzc), xyzct.linkedXYZCList());
        assertEquals(2, xyzc.sizeOfXyzctLinks());
        // A single unlink from the child side drops both links.
        xyzc.unlinkXYZCT(xyzct);
        assertEquals(0, xyzct.sizeOfXyzcLinks());
        assertEquals(0, xyzc.sizeOfXyzctLinks());
    }

    @Test
    public void findMatchesTheSameInstanceOnly()
    {
        xyzct.linkXYZC(xyzc);

        // The object has the same id as xyzc but is a different instance, so find returns an empty
        // set and unlink removes nothing.
        assertTrue(xyzct.findXYZCTtoXYZCLink(new XYZC(2L)).isEmpty());
        xyzct.unlinkXYZC(new XYZC(2L));
        assertEquals(1, xyzct.sizeOfXyzcLinks());
    }

    @Test
    public void linkingToAnUnloadedBoxLeavesThatBoxUntouched()
    {
        // The false argument gives an unloaded box, as the isLoaded check below confirms;
        // unloadedXy reaches the same state through unload().
        XYZC unloadedChild = new XYZC(9L, false);
        XYZCT unloadedParent = new XYZCT(9L, false);
        XY unloadedXy = new XY();
        unloadedXy.unload();

        xyzct.linkXYZC(unloadedChild);
        xyc.linkXYCT(new XYCT(9L, false));
        xyzc.linkXYZCT(unloadedParent);
        xyc.linkXY(unloadedXy);

        // The loaded side still records the link, while the unloaded box is not written to: its
        // own accessors and link calls throw IllegalStateException.
        assertEquals(asList(unloadedChild), xyzct.linkedXYZCList());
        assertEquals(asList(unloadedParent), xyzc.linkedXYZCTList());
        assertEquals(1, xyc.sizeOfXyctLinks());
        assertEquals(asList(unloadedXy), xyc.linkedXYList());
        assertFalse(unloadedChild.isLoaded());
        assertThrows(IllegalStateException.class, () -> unloadedChild.sizeOfXyzctLinks());
        assertThrows(IllegalStateException.class, () -> unloadedChild.linkXYZCT(xyzct));
    }

    @Test
    public void aNullCollectionCountsAsMinusOneIteratesEmptyAndRefusesUpdates()
    {
        xyzct.linkXYZC(xyzc);
        XYZCTtoXYZCLink link = (XYZCTtoXYZCLink) only(xyzct.findXYZCTtoXYZCLink(xyzc));
        // Replacing the collection with null through its key puts xyzct in the state the following
        // assertions check.
        xyzct.putAt(XYZCT.XYZCLINKS, null);

        assertEquals(-1, xyzct.sizeOfXyzcLinks());
        assertFalse(xyzct.iterateXyzcLinks().hasNext());
        assertEquals(emptyList(), xyzct.linkedXYZCList());
        assertEquals(emptyList(), xyzct.collectXyzcLinks(null));
        ApiUsageException e = assertThrows(ApiUsageException.class,
                () -> xyzct.addXYZCTtoXYZCLink(link, false));
        // The message must start with the collection's suffix, XyzcLinks, after the fixed prefix.
        assertTrue(e.getMessage(), e.getMessage().startsWith("Error updating collection:XyzcLinks"));
        assertThrows(ApiUsageException.class, () -> xyzct.removeXYZCTtoXYZCLink(link, true));
        // The refused remove left the child side as it was, so xyzc still holds its one back link.
        assertEquals(1, xyzc.sizeOfXyzctLinks());

        // For a fresh box of each type, every Links collection is set to null in turn and its
        // clear method must refuse.
        for (BoundingBox box : asList(new XYZCT(), new XYZC(), new XYCT(), new XYZT(), new XYC()))
        {
            for (Object key : box.fields())
            {
                // The part of the key after the first underscore is the collection name; a key
                // with no underscore gives indexOf -1, so the whole key is used.
                String name = ((String) key).substring(((String) key).indexOf('_') + 1);
                if (name.endsWith("Links"))
                {
                    box.putAt((String) key, null);
                    // Builds the clear method's name from the collection name; for example
                    // xyzcLinks gives xyzc, then XYZC, then clearXYZCLinks.
                    String clear = "clear" + name.replace("Links", "").toUpperCase() + "Links";
                    // Because call uses reflection, the ApiUsageException arrives as the cause of
                    // an InvocationTargetException.
                    Throwable thrown = assertThrows(InvocationTargetException.class, () -> call(box, clear));
                    assertTrue(clear + ": " + thrown.getCause(), thrown.getCause() instanceof ApiUsageException);
                }
            }
        }
    }

    @Test
    public void linkedIteratorsRefuseRemove()
    {
        xyzct.linkXYZC(xyzc);
        // next() is called first so that remove() is refused for its own reason rather than for
        // want of a current element; the link count stays at 1.
        Iterator it = xyzct.linkedXYZCIterator();
        it.next();

        assertThrows(UnsupportedOperationException.class, () -> it.remove());
        assertEquals(1, xyzct.sizeOfXyzcLinks());
    }
}
