/*
 * Shared static ring state: byte array, head/tail indices, and the save/get handoff flag.
 */
package misalio;

public class buf_machine {
	public static int nHead_machine;
	public static int nTail_machine;
	public static long nums_circle;
	public static int BUF_SIZE=65536;
	public static boolean bflag_synchronized;
	public static byte[] buf_m=new byte[BUF_SIZE];
}
