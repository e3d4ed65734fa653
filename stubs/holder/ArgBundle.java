// Stand-in for the Wi-Fi connector library's captured arguments (holder); only read by a TaskRunnable kind the app never constructs.
package holder;

public class ArgBundle {
    public Object arg0;
    public Object arg1;
    public Object arg2;
    public Object arg3;
}
