// Stand-in for the blocks tool's component runtime (see README: stubs/): a component of a screen.
package com.google.appinventor.components.runtime;

public interface Component {
}
