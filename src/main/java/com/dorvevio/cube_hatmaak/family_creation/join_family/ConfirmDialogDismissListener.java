/*
 * Callback that the join confirmation dialog invokes when the user agrees to join the shown
 * family.
 */
package com.dorvevio.cube_hatmaak.family_creation.join_family;

public interface ConfirmDialogDismissListener {
    void joinFamily();
}
