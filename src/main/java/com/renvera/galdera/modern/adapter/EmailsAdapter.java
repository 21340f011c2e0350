package com.renvera.galdera.modern.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.renvera.galdera.application.LTSettings;
import com.renvera.galdera.data_providers.DbHelperNew;
import com.renvera.galdera.utils.UtilsNew;
import com.renvera.galdera.views.EmployeeListItemView;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.CompletableFuture;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Shows employee emails with contact names and check marks, and keeps the caller's TreeSet of
 * checked emails in step with the user's toggles. The list is built once, from the database,
 * without the current user's own email. Checked emails missing from the database go first. Each
 * row's name comes from a Kotlin suspend lookup that runs on another thread while getView waits.
 */
public class EmailsAdapter extends BaseAdapter implements EmployeeListItemView.OnEmployeeListItemViewListener {

    private LinkedList<String> employeeEmails;
    /**
     * The caller's set itself is held, so toggles made here show up in the set passed to the
     * constructor.
     */
    public TreeSet<String> checked;         // отмеченные email
    private Context context;

    public EmailsAdapter(Context context, TreeSet<String> userEmails) {
        employeeEmails = new LinkedList<String>();
        this.context = context;
        this.checked = userEmails;
        loadData();
    }

    private void loadData() {
        try {
            LTSettings settings = LTSettings.getInstance();
            String emailUser = settings.getUserName();

            List<String> emails = DbHelperNew.Companion.getInstance(context).getAllEmailsEmployees();

            LinkedList<String> buffer = new LinkedList<>(emails);
            buffer.remove(emailUser);
            employeeEmails = buffer;

            // Walking the sorted set backwards and adding each missing email at the front leaves
            // them ascending at the head: checked {a, c}, both missing, adds c then a, so the list
            // starts a, c.
            Iterator<String> iterator = checked.descendingIterator();
            while (iterator.hasNext()) {
                String employeeEmail = iterator.next();
                if (!employeeEmails.contains(employeeEmail)) {
                    employeeEmails.addFirst(employeeEmail);
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getCount() {
        return employeeEmails.size();
    }

    @Override
    public String getItem(int position) {
        return employeeEmails.get(position);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        // A new row view is built on every call; the recycled view argument is ignored.
        EmployeeListItemView itemView = new EmployeeListItemView(context, this);

        String email = getItem(position);

        // runBlocking runs the suspend name lookup on a common-pool thread, and future.get below
        // blocks the calling thread until the lookup returns.
        CompletableFuture<String> future = CompletableFuture.supplyAsync(() -> {
            try {
                return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (CoroutineScope s, Continuation<? super String> c) -> {
                    return UtilsNew.Companion.getName(context, email, c);
                });
            } catch (InterruptedException e) {
                return null;
            }
        });
        String contactName = null;
        try {
            // If the lookup fails, the row is shown with a null name.
            contactName = future.get();
        } catch (Exception e) {
            Log.d("Exception", "EmailAdapterName");
        }
        boolean isChecked = checked.contains(email);
        itemView.setData(contactName, email, isChecked, position, true);
        return itemView;
    }

    @Override
    public void onEmployeeCheckedChange(boolean isChecked, int position) {
        String email = this.getItem(position);
        if (checked.contains(email)) {
            checked.remove(email);
        } else {
            checked.add(email);
        }
    }
}
