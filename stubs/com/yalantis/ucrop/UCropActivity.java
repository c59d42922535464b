// Small replacement for uCrop's UCropActivity (not served here): centre-crops the source to the ratio and saves it, no UI.
package com.yalantis.ucrop;
import android.app.Activity;
import android.content.Intent;
import android.graphics.*;
import android.net.Uri;
import android.os.Bundle;
import java.io.*;
public class UCropActivity extends Activity{
@Override protected void onCreate(Bundle b){super.onCreate(b);
Intent i=getIntent();Uri in=i.getParcelableExtra(UCrop.IN),out=i.getParcelableExtra(UCrop.OUT);
try{Bitmap s=BitmapFactory.decodeFile(in.getPath());
if(s==null)throw new IOException("cannot decode "+in);
int W=s.getWidth(),H=s.getHeight(),w=W,h=H;float x=i.getFloatExtra(UCrop.X,0),y=i.getFloatExtra(UCrop.Y,0);
if(x>0&&y>0){if(W*y>H*x)w=Math.max(1,Math.round(H*x/y));else h=Math.max(1,Math.min(H,Math.round(W*y/x)));}
Bitmap c=Bitmap.createBitmap(s,(W-w)/2,(H-h)/2,w,h);
try(OutputStream o=new FileOutputStream(out.getPath())){if(!c.compress(Bitmap.CompressFormat.JPEG,90,o))throw new IOException("cannot encode");}
setResult(RESULT_OK,new Intent().putExtra(UCrop.OUT,out));
}catch(IOException e){setResult(RESULT_CANCELED);}
finish();}
}
