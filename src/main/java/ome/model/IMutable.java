package ome.model;

/**
 * Marks a model object whose fields can be changed.
 */
public interface IMutable
{
}
