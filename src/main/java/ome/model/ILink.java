package ome.model;

/**
 * A model object that joins a parent to a child.
 */
public interface ILink extends IObject
{
}
