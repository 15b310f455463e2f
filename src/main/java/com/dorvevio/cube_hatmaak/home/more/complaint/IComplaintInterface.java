/*
 * Callback through which the complaint screen receives the server's reply.
 */
package com.dorvevio.cube_hatmaak.home.more.complaint;

public interface IComplaintInterface {
    void success(ComplaintModel complaintModel);
}
