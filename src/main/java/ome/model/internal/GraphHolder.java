package ome.model.internal;

/**
 * Holds graph information for a model object; created on demand by getGraphHolder().
 */
public class GraphHolder
{
}
