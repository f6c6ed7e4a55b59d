-- Local stand-in for Supabase written for this project: the parts of the auth schema that only the
-- stand-in's Auth and Functions use. Loaded after src/main/sql/schema.sql.

create table auth.refresh_tokens(
  token text primary key default encode(gen_random_bytes(24), 'hex'),
  user_id uuid not null references auth.users on delete cascade,
  revoked boolean not null default false,
  created_at timestamptz not null default now());

create table auth.one_time_tokens(
  token text primary key default encode(gen_random_bytes(24), 'hex'),
  user_id uuid not null references auth.users on delete cascade,
  redirect_to text,
  created_at timestamptz not null default now(),
  used_at timestamptz);

-- account deletion for the delete-account function (not granted to clients):
-- groups the user created pass to their longest active manager or member, or go away with them
create function auth.delete_user(uid uuid) returns void language plpgsql security definer as $$
declare c record; heir uuid;
begin
  for c in select id from public.communities where created_by = uid loop
    select m.user_id into heir from public.community_members m
     where m.community_id = c.id and m.user_id <> uid and m.status = 'active'
     order by (m.role = 'member'), m.created_at limit 1;
    if heir is null then
      delete from public.communities where id = c.id;
    else
      update public.communities set created_by = heir where id = c.id;
      update public.community_members set role = 'owner' where community_id = c.id and user_id = heir;
    end if;
  end loop;
  delete from auth.users where id = uid;
end $$;
revoke all on function auth.delete_user(uuid) from public;

