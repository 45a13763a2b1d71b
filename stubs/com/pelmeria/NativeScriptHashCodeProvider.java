// Stand-in: part of the JavaScript runtime that hosts the bindings, which is not rebuilt here.
package com.pelmeria;

public interface NativeScriptHashCodeProvider {
	int hashCode__super();

	boolean equals__super(java.lang.Object o);
}
