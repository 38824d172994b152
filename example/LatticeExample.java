/*
 * Builds a lattice of bounding boxes from up to six integer bounds, links parents to children,
 * prints each box's linked boxes, then unlinks one pair and unloads one box. main drives every
 * step. print passes fifteen fixed link lists to line, and line labels each box through name.
 */
import java.util.ArrayList;
import java.util.List;

import ome.model.uroi.BoundingBox;
import ome.model.uroi.XY;
import ome.model.uroi.XYC;
import ome.model.uroi.XYCT;
import ome.model.uroi.XYT;
import ome.model.uroi.XYZ;
import ome.model.uroi.XYZC;
import ome.model.uroi.XYZCT;
import ome.model.uroi.XYZT;

/**
 * Builds a small bounding-box lattice, links it, walks it from both sides, unlinks one pair and
 * unloads one box. Run after the build:
 *   java -cp target/classes example/LatticeExample.java [z1 z2 c1 c2 t1 t2]
 */
public class LatticeExample
{
    public static void main(String[] args)
    {
        // Defaults are z 0..4, c 0..2, t 0..9; args fill them in order, so "1 3" gives z 1..3 and
        // leaves c and t at their defaults.
        int[] v = {0, 4, 0, 2, 0, 9};
        // Arguments past the sixth are ignored, and a non-integer argument makes parseInt throw
        // NumberFormatException.
        for (int i = 0; i < args.length && i < v.length; i++)
        {
            v[i] = Integer.parseInt(args[i]);
        }
        Integer z1 = v[0], z2 = v[1], c1 = v[2], c2 = v[3], t1 = v[4], t2 = v[5];

        XYZCT xyzct = new XYZCT(1L);
        xyzct.setZ1(z1); xyzct.setZ2(z2); xyzct.setC1(c1); xyzct.setC2(c2); xyzct.setT1(t1); xyzct.setT2(t2);
        XYZC xyzc = new XYZC(2L);
        // A box that lacks an axis range gets a single value for that axis, always the lower bound
        // (here t1).
        xyzc.setZ1(z1); xyzc.setZ2(z2); xyzc.setC1(c1); xyzc.setC2(c2); xyzc.setT(t1);
        XYCT xyct = new XYCT(3L);
        xyct.setC1(c1); xyct.setC2(c2); xyct.setT1(t1); xyct.setT2(t2); xyct.setZ(z1);
        XYZT xyzt = new XYZT(4L);
        xyzt.setZ1(z1); xyzt.setZ2(z2); xyzt.setT1(t1); xyzt.setT2(t2); xyzt.setC(c1);
        XYC xyc = new XYC(5L);
        xyc.setC1(c1); xyc.setC2(c2); xyc.setT(t1); xyc.setZ(z1);
        // XYZ, XYT and XY have no id constructor, so their ids are set afterwards.
        XYZ xyz = new XYZ();
        xyz.setId(6L);
        XYT xyt = new XYT();
        xyt.setId(7L);
        XY xy = new XY();
        xy.setId(8L);

        // Links are made from either side; each call fills both ends.
        xyzct.linkXYZC(xyzc);
        xyzct.linkXYCT(xyct);
        xyzt.linkXYZCT(xyzct);
        xyzc.linkXYZ(xyz);
        xyc.linkXYZC(xyzc);
        xyct.linkXYC(xyc);
        xyct.linkXYT(xyt);
        xyzt.linkXYZ(xyz);
        xyzt.linkXYT(xyt);
        xyc.linkXY(xy);

        System.out.println("Bounds z " + z1 + ".." + z2 + ", c " + c1 + ".." + c2 + ", t " + t1 + ".." + t2);
        print(xyzct, xyzc, xyct, xyzt, xyc);

        // The second print shows how unlinking changes the lists seen from both ends.
        xyc.unlinkXYZC(xyzc);
        System.out.println("After unlinking " + name(xyc) + " from " + name(xyzc) + ":");
        print(xyzct, xyzc, xyct, xyzt, xyc);

        System.out.println(name(xyzt) + " valid: " + xyzt.isValid());
        xyzt.unload();
        // name still works here because getId, unlike the other accessors, does not check the
        // loaded flag.
        System.out.println(name(xyzt) + " valid after unload: " + xyzt.isValid());
    }

    private static void print(XYZCT xyzct, XYZC xyzc, XYCT xyct, XYZT xyzt, XYC xyc)
    {
        line(xyzct, "XYZC", xyzct.linkedXYZCList());
        line(xyzct, "XYCT", xyzct.linkedXYCTList());
        line(xyzct, "XYZT", xyzct.linkedXYZTList());
        line(xyzc, "XYZCT", xyzc.linkedXYZCTList());
        line(xyzc, "XYZ", xyzc.linkedXYZList());
        line(xyzc, "XYC", xyzc.linkedXYCList());
        line(xyct, "XYZCT", xyct.linkedXYZCTList());
        line(xyct, "XYC", xyct.linkedXYCList());
        line(xyct, "XYT", xyct.linkedXYTList());
        line(xyzt, "XYZCT", xyzt.linkedXYZCTList());
        line(xyzt, "XYZ", xyzt.linkedXYZList());
        line(xyzt, "XYT", xyzt.linkedXYTList());
        line(xyc, "XYZC", xyc.linkedXYZCList());
        line(xyc, "XYCT", xyc.linkedXYCTList());
        line(xyc, "XY", xyc.linkedXYList());
    }

    private static void line(BoundingBox box, String kind, List linked)
    {
        List<String> names = new ArrayList<String>();
        for (Object o : linked)
        {
            // The raw List yields plain Objects, so each element is cast before it is named.
            names.add(name((BoundingBox) o));
        }
        System.out.println("  " + name(box) + " -> " + kind + ": " + names);
    }

    /** XY, XYZ and XYT keep the default toString, so every box is named by class and id. */
    private static String name(BoundingBox box)
    {
        return box.getClass().getSimpleName() + ":" + box.getId();
    }
}
