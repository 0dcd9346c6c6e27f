package anywheresoftware.b4a.objects;

import android.content.ContentResolver;
import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.sql.SQL;

/** Replacement of B4A's ContentResolver: queries content providers. */
public class ContentResolverWrapper extends AbsObjectWrapper<ContentResolver> {
	public static class UriWrapper extends AbsObjectWrapper<Uri> {
		public void Parse(String uri) {
			setObject(Uri.parse(uri));
		}
	}

	/**
	 * The event name is ignored here; in B4A it names the events of the asynchronous queries.
	 */
	public void Initialize(String eventName) {
		setObject(BA.applicationContext.getContentResolver());
	}

	public SQL.CursorWrapper Query(UriWrapper uri, String[] projection, String selection, String[] selectionArgs,
			String sortOrder) {
		SQL.CursorWrapper cursor = new SQL.CursorWrapper();
		cursor.setObject(getObject().query(uri.getObject(), projection, selection, selectionArgs, sortOrder));
		return cursor;
	}
}
