/*
 * JUnit checks that a Channel gives back the same parts whether they were stored through setters
 * or through putAt with its key constants, and whether they are read through getters or through
 * retrieve. It also checks that keys the class does not declare are kept and read back by name.
 */
package ome.model.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import ome.model.display.Color;
import ome.model.stats.StatsInfo;

import org.junit.Test;

public class ChannelTest
{
    @Test
    public void holdsItsPartsAndGivesThemBackAlsoByKey()
    {
        // Built with id 1, which retrieve(ID) must return; the version of a new channel is
        // expected to be 0.
        Channel channel = new Channel(1L);
        LogicalChannel logical = new LogicalChannel();
        Color color = new Color();
        StatsInfo stats = new StatsInfo();
        Pixels pixels = new Pixels();

        channel.setLogicalChannel(logical);
        channel.setColorComponent(color);
        channel.putAt(Channel.STATSINFO, stats);
        channel.putAt(Channel.PIXELS, pixels);

        assertSame(logical, channel.retrieve(Channel.LOGICALCHANNEL));
        assertSame(color, channel.retrieve(Channel.COLORCOMPONENT));
        assertSame(stats, channel.getStatsInfo());
        assertSame(pixels, channel.getPixels());
        assertEquals(Integer.valueOf(0), channel.retrieve(Channel.VERSION));
        assertEquals(1L, channel.retrieve(Channel.ID));
    }

    @Test
    public void unknownKeysGoToTheDynamicMapAndANullKeyIsIgnored()
    {
        Channel channel = new Channel();

        assertNull(channel.retrieve("note"));
        channel.putAt("note", "dim");
        // A null key stores nothing, so retrieve(null) still gives null.
        channel.putAt(null, "ignored");

        assertEquals("dim", channel.retrieve("note"));
        assertNull(channel.retrieve(null));
        // A declared key checks the value's type: a Color under PIXELS throws ClassCastException.
        assertThrows(ClassCastException.class, () -> channel.putAt(Channel.PIXELS, new Color()));
    }
}
