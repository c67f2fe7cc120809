// Stand-in for the platform's PLTLiterals, an interface of constants; this project uses none.
package com.yantra.shared.plt;

public interface PLTLiterals {
}
