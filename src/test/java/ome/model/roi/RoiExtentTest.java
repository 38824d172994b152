/*
 * JUnit checks how a RoiExtent keeps its set of ShapeArea children and its ROI and index ranges.
 * Adding a shape must point the shape's extent at the RoiExtent, and removing or clearing must
 * reset it to null. The test subclass Shape records each setExtent call so the tests can see this.
 * JUnit builds the fixture fields again for each test method, so each test starts from an empty
 * extent with id 1.
 */
package ome.model.roi;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.HashSet;
import java.util.Iterator;

import ome.conditions.ApiUsageException;

import org.junit.Test;

public class RoiExtentTest
{
    /** A shape that remembers the extent RoiExtent last gave it. */
    static class Shape extends ShapeArea
    {
        RoiExtent extent;

        /**
         * Stores the value after the superclass does, so the null passed on removal also shows up
         * in the extent field.
         */
        @Override
        public void setExtent(RoiExtent extent)
        {
            super.setExtent(extent);
            this.extent = extent;
        }
    }

    private final RoiExtent roi = new RoiExtent(1L);
    private final Shape a = new Shape();
    private final Shape b = new Shape();
    private final Shape c = new Shape();

    @Test
    public void addRemoveAndClearShapesSetAndClearTheirExtent()
    {
        roi.addShapeArea(a);
        roi.addShapeAreaSet(new HashSet(asList(b, c)));
        assertSame(roi, a.extent);
        assertSame(roi, c.extent);
        assertEquals(3, roi.sizeOfShapes());

        roi.removeShapeArea(a);
        assertNull(a.extent);
        roi.removeShapeAreaSet(new HashSet(asList(b)));
        assertNull(b.extent);
        // With a null block, collectShapes returns the shapes themselves; with a block, as four
        // lines below, it returns the block's result for each shape.
        assertEquals(asList(c), roi.collectShapes(null));
        Iterator it = roi.iterateShapes();
        assertSame(c, it.next());
        assertFalse(it.hasNext());
        assertEquals(asList("Shape"), roi.collectShapes(o -> o.getClass().getSimpleName()));

        roi.clearShapes();
        assertNull(c.extent);
        assertEquals(0, roi.sizeOfShapes());
    }

    @Test
    public void holdsTheRoiAndTheIndexRanges()
    {
        Roi5D roi5d = new Roi5D();
        roi.setRoi5d(roi5d);
        roi.setCindexMin(0);
        roi.setCindexMax(1);
        roi.setTindexMin(2);
        // Setters and putAt with key constants are mixed so that the reads below show both routes
        // reach the same fields, which must read back as 0 to 5 in order.
        roi.putAt(RoiExtent.TINDEXMAX, 3);
        roi.putAt(RoiExtent.ZINDEXMIN, 4);
        roi.putAt(RoiExtent.ZINDEXMAX, 5);

        assertSame(roi5d, roi.retrieve(RoiExtent.ROI5D));
        assertEquals(asList(0, 1, 2, 3, 4, 5), asList(roi.retrieve(RoiExtent.CINDEXMIN),
                roi.retrieve(RoiExtent.CINDEXMAX), roi.retrieve(RoiExtent.TINDEXMIN),
                roi.getTindexMax(), roi.getZindexMin(), roi.getZindexMax()));
    }

    @Test
    public void removingAShapeThatIsNotHeldStillClearsItsExtent()
    {
        roi.addShapeArea(a);
        // The removal goes to a different, empty RoiExtent: a's extent is still reset, while roi
        // keeps its one shape.
        new RoiExtent().removeShapeArea(a);

        assertNull(a.extent);
        assertEquals(1, roi.sizeOfShapes());
    }

    @Test
    public void aNullShapeSetCountsAsMinusOneIteratesEmptyAndRefusesUpdates()
    {
        // Nulling the set makes sizeOfShapes return -1 and iteration empty, while add, remove and
        // clear throw ApiUsageException; a's extent stays null because the failed add never set
        // it.
        roi.putAt(RoiExtent.SHAPES, null);

        assertEquals(-1, roi.sizeOfShapes());
        assertFalse(roi.iterateShapes().hasNext());
        assertThrows(ApiUsageException.class, () -> roi.addShapeArea(a));
        assertThrows(ApiUsageException.class, () -> roi.removeShapeArea(a));
        assertThrows(ApiUsageException.class, () -> roi.clearShapes());
        assertNull(a.extent);
    }
}
